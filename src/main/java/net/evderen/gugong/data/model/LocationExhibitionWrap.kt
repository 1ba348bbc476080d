/*
 * Holds a location's exhibitions split into currently showing and past lists.
 */
package net.evderen.gugong.data.model

data class LocationExhibitionWrap(val showing: List<ShowingExhibition>, val passed: List<PastExhibition>)
