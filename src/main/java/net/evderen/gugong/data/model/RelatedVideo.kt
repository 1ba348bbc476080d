/*
 * Describes one related video that Gson reads from JSON and that also satisfies LikeState.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * Keys count and countStatue fill likeNum and likeExists; these two are var, so they can change
 * after parsing.
 */
data class RelatedVideo(
    @SerializedName("coverImg") val coverImg: String,
    @SerializedName("exhibitionId") val exhibitionId: String,
    @SerializedName("footprintCount") val footprintCount: Int,
    @SerializedName("mp4Url") val mp4Url: String,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("id") override val id: String,
    @SerializedName("count") override var likeNum: Int,
    @SerializedName("countStatue") override var likeExists: Boolean,
) : LikeState
