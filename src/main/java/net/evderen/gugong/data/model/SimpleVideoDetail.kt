/*
 * Carries a single video's detail record parsed from JSON by Gson, naming its exhibition and
 * exposing like and collection state through FavState and LikeState.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * Like and collection values are mutable overrides that can be updated in place, while
 * videoDuration remains an unparsed string.
 */
data class SimpleVideoDetail(
    @SerializedName("coverImg")
    val coverImg: String,
    @SerializedName("exhibitionId")
    val exhibitionId: String,
    @SerializedName("exhibitionName")
    val exhibitionName: String,
    @SerializedName("mp4Url")
    val mp4Url: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("videoDuration")
    val videoDuration: String,
    @SerializedName("id")
    override val id: String,
    @SerializedName("count")
    override var likeNum: Int,
    @SerializedName("countStatue")
    override var likeExists: Boolean,
    @SerializedName("collectSumber")
    override var collectionCount: Int,
    @SerializedName("collectSumberStatue")
    override var collectionExists: Boolean
): FavState, LikeState
