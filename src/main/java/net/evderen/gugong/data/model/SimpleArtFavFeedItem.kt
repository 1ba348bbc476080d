/*
 * Holds one favourited art item that Gson fills from the JSON keys named in each annotation, and
 * makes it a node for the adapter library's node tree. Beside the parsed fields it carries two
 * mutable flags for a selection mode, so they can be flipped in place without copying the object.
 */
package net.evderen.gugong.data.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * childNode defaults to null, so unless a list is passed in, the item has no children in the node
 * tree.
 */
data class SimpleArtFavFeedItem(
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("collectionId")
    val collectionId: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("id")
    val id: String,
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
    @SerializedName("years")
    val years: String,
    @SerializedName("img")
    val img: Img?,
    override val childNode: MutableList<BaseNode>? = null,
    var isShowSelectState : Boolean,//是否出现选中状态
    var isSelectedState : Boolean//是否被选中
) : BaseNode()
