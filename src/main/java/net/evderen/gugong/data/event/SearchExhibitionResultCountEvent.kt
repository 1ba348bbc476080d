/*
 * Same shape as the art count event, but a distinct type for exhibition results.
 */
package net.evderen.gugong.data.event

data class SearchExhibitionResultCountEvent(val count: Int)
