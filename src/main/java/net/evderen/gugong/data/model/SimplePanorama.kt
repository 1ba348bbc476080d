/*
 * Carries one panorama exhibition as read from JSON by Gson, with each field bound to the key in
 * its SerializedName annotation.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id lands in exhibitionId, so code must read it under that name.
 */
data class SimplePanorama(
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("id")
    val exhibitionId: String,
    @SerializedName("locationName")
    val locationName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("onlineUrl")
    val onlineUrl: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("venue")
    val venue: String,
)
