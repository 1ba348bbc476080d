/*
 * Holds one artwork item of a feed as Gson maps it from JSON. It implements LikeState, so shared
 * like logic can read and update its like count and like flag on the object itself.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "count" and "countStatue" map to likeNum and likeExists. Both are var so they can
 * change after parsing.
 */
data class SimpleArtForFeeds(
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("exhibitionName")
    val exhibitionName: String,
    @SerializedName("exhibitsId")
    val exhibitsId: String,
    @SerializedName("height")
    val height: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("years")
    val years: String?,
    @SerializedName("collectionNo")
    val collectionNo: String?,
    @SerializedName("id")
    override val id: String,
    @SerializedName("count")
    override var likeNum: Int,
    @SerializedName("countStatue")
    override var likeExists: Boolean,
    @SerializedName("isBetween")
    val isBetween: Int,
    @SerializedName("type")
    val typeList: List<Int>?,
): LikeState {
    /**
     * This is computed on each read and is not a constructor property, so equals and copy ignore
     * it. Only isBetween == 1 gives true; 0, 2 or any other value gives false.
     */
    val isExhibitionShowing get() = isBetween == 1
}
