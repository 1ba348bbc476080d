/*
 * Holds a Gson-parsed exhibition video entry: cover image, mp4 link, title and exhibition name.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class VideoViewExhibition(
	val coverImg: String,
	@SerializedName("exhibitionId")
	val exhibitionId: String,
	val exhibitionName: String,
	val id: String,
	val mp4Url: String,
	val title: String
)
