/*
 * An immutable event carrying one integer count, with data-class value equality.
 */
package net.evderen.gugong.data.event

data class SearchArtResultCountEvent(val count: Int)
