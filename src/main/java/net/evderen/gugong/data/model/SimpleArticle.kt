/*
 * Holds an article summary as Gson maps it. The exhibition link comes as a nullable list, and the
 * helper below reduces it to one id.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * 精简的文息。
 *
 * @property name 文息标题
 * @property collectionId 绑定的珍藏的 id
 * @property exhibitionId 绑定的题展的 id 列表
 */
data class SimpleArticle(
    @SerializedName("author")
    val author: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("relationId")
    val relationId: String,
    @SerializedName("releaseTime")
    val releaseTime: String,
    @SerializedName("collectionId")
    val collectionId: String,
    @SerializedName("exhibitionId")
    val exhibitionId: List<String>?
) {
    /**
     * A null or empty list gives "". For ["a", "b"] it returns "a" and ignores the rest.
     */
    fun getExhibitionId_2(): String = exhibitionId?.firstOrNull() ?: ""
}
