/*
 * Carries one video list entry parsed from JSON by Gson, and exposes its like and collection
 * counters and flags through the LikeState and FavState interfaces.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * The keys count, countStatue, collectSumber and collectSumberStatue fill the interface
 * properties; those four are var so they can change after parsing, while id stays fixed.
 */
data class SimpleVideo(
    @SerializedName("coverImg")
    val coverImg: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("mp4Url")
    val mp4Url: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("relationId")
    val relationId: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("venue")
    val venue: String,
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
): LikeState, FavState
