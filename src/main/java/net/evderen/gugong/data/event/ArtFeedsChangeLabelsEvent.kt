/*
 * Carries a replacement set of art labels; setSelectedLabels overwrites the list and returns the
 * event for chaining.
 */
package net.evderen.gugong.data.event

import net.evderen.gugong.data.model.ArtLabel

class ArtFeedsChangeLabelsEvent {
    val labels: MutableList<ArtLabel> = mutableListOf()

    fun setSelectedLabels(newLabels: List<ArtLabel>): ArtFeedsChangeLabelsEvent {
        labels.clear()
        labels.addAll(newLabels)
        return this
    }
}
