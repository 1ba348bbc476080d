/*
 * Holds a Gson-parsed video record; the JSON key id fills exhibitionId, and relatedVideos may be
 * null.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class Video(
	val endTime: String,
	@SerializedName("id")
	val exhibitionId: String,
	val name: String,
	val relatedVideos: List<RelatedVideo>?,
	val startTime: String,
	val subTitle: String,
	val url: String,
	val venue: String,
	val locationName: String
)
