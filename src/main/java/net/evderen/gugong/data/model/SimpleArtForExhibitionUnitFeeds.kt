/*
 * Holds one art item of an exhibition unit feed, filled by Gson, and exposes its like data through
 * LikeState under different JSON keys: exhibitsId becomes id, count becomes likeNum and
 * countStatue becomes likeExists.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * likeNum and likeExists are var, so the like state can be changed on this object without building
 * a copy.
 */
data class SimpleArtForExhibitionUnitFeeds(
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("exhibitionName")
    val exhibitionName: String,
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
    @SerializedName("exhibitsId")
    override val id: String,
    @SerializedName("count")
    override var likeNum: Int,
    @SerializedName("countStatue")
    override var likeExists: Boolean,
    @SerializedName("isBetween")
    val isBetween: Int,
    @SerializedName("type")
    val typeList: List<Int>?
):LikeState{
    /**
     * True only when isBetween is exactly 1; for example, 0 or 2 gives false.
     */
    val isExhibitionShowing: Boolean
        get() = isBetween == 1
}
