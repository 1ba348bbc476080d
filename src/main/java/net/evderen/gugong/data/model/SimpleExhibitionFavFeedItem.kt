/*
 * Holds one favourited exhibition as a leaf node for a BaseNode-based adapter, its text fields
 * read from JSON by Gson under their serialized names.
 */
package net.evderen.gugong.data.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * img may be null, and childNode defaults to null; the two select flags are vars so a selection
 * mode can toggle them in place.
 */
data class SimpleExhibitionFavFeedItem(
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("img")
    val img: Img?,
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
    override val childNode: MutableList<BaseNode>? = null,
    var isShowSelectState: Boolean,
    var isSelectedState: Boolean,
) : BaseNode()
