/*
 * Holds one favourited video as decoded by Gson, and also acts as a tree node for the BaseNode
 * list adapter. The two mutable flags have no JSON key and carry the list's selection state.
 */
package net.evderen.gugong.data.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * Every Gson-mapped value is a String, including the times and the duration. When built in Kotlin,
 * childNode defaults to null, so the node has no children.
 */
data class SimpleVideoFavFeedItem(
    @SerializedName("coverImg")
    val coverImg: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("id")
    val id: String,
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
    val venue:String,
    @SerializedName("videoDuration")
    val videoDuration: String,
    override val childNode: MutableList<BaseNode>? = null,
    var isShowSelectState: Boolean,
    var isSelectedState: Boolean

): BaseNode()
