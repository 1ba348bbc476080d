/*
 * Gson maps an article-detail response into this model, which pairs an optional exhibition with
 * the article taken from the "scholarly" key. The article's like and collection fields are vars
 * that override LikeState and FavState, so they can be changed in place after parsing.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so a non-null property can still hold null if its key
 * is missing from the JSON.
 */
data class ArticleDetail (
    @SerializedName("exhibition") val exhibition: ExhibitionForArticle?,
    @SerializedName("scholarly") val article: ArticleForDetail
) {
    /**
     * The SerializedName keys for the counters must match the response's spelling exactly, or
     * those fields stay at their defaults.
     */
    data class ArticleForDetail(
        @SerializedName("author") val author: String,
        @SerializedName("authorOrg") val authorOrg: String?,
        @SerializedName("content") val content: String,
        @SerializedName("contentAddress") val contentAddress: String,
        @SerializedName("createTime") val createTime: String,
        @SerializedName("creator") val creator: Int,
        @SerializedName("releaseTime") val releaseTime: String,
        @SerializedName("remark") val remark: String,
        @SerializedName("status") val status: Int,
        @SerializedName("title") val title: String,
        @SerializedName("updateTime") val updateTime: String,
        @SerializedName("updater") val updater: Int,
        @SerializedName("id") override val id: String,
        @SerializedName("count") override var likeNum: Int,
        @SerializedName("countStatue") override var likeExists: Boolean,
        @SerializedName("collectSumber") override var collectionCount: Int,
        @SerializedName("collectSumberStatue") override var collectionExists: Boolean
    ): LikeState, FavState

    /**
     * All times are kept as raw strings, and no date parsing happens here.
     */
    data class ExhibitionForArticle(
        @SerializedName("bigMaterialList") val bigMaterialList: List<Img>?,
        @SerializedName("brief") val brief: String,
        @SerializedName("endTime") val endTime: String,
        @SerializedName("englishName") val englishName: String,
        @SerializedName("id") val id: String,
        @SerializedName("labels") val labels: String,
        @SerializedName("name") val name: String,
        @SerializedName("onlineUrl") val onlineUrl: String,
        @SerializedName("preface") val preface: String,
        @SerializedName("startTime") val startTime: String,
        @SerializedName("status") val status: Int,
        @SerializedName("subTitle") val subTitle: String,
        @SerializedName("venue") val venue: String
    )
}
