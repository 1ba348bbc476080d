/*
 * Carries a feed sort type, Default until setSortType is called; the setter returns the event for
 * chaining.
 */
package net.evderen.gugong.data.event

import net.evderen.gugong.ui.components.fragment.FeedsSortType

class ArtFeedsChangeSortEvent {
    var sortType: FeedsSortType = FeedsSortType.Default
        private set

    fun setSortType(newSortType: FeedsSortType): ArtFeedsChangeSortEvent {
        sortType = newSortType
        return this
    }
}
