/*
 * Gson-mapped favourited article that is also a BaseNode for a node-based list adapter, carrying
 * two mutable selection-display flags and a single-id view of its exhibition list.
 */
package net.evderen.gugong.data.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class SimpleArticleFavFeedItem(
    @SerializedName("author")
    val author: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("relationId")
    val relationId: String,
    @SerializedName("collectionId")
    val collectionId: String,
    @SerializedName("releaseTime")
    val releaseTime: String,
    @SerializedName("exhibitionId")
    val exhibitionId: List<String>?,
    override val childNode: MutableList<BaseNode>? = null,
    var isShowSelectState: Boolean,
    var isSelectedState: Boolean
) : BaseNode()
{
    /**
     * Yields the first exhibition id, or an empty string when the list is null or empty.
     */
    val exhibitionId_2: String
        get() = exhibitionId?.firstOrNull().orEmpty()

}
