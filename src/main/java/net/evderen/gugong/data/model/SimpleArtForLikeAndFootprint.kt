/*
 * Holds one artwork entry for the like and footprint lists as Gson maps it from JSON. It carries
 * the exhibition's time span, venue and optional image.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only img is declared nullable. Every other property is a non-null String, so callers read them
 * without null checks.
 */
data class SimpleArtForLikeAndFootprint(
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
    val img: Img?
)
