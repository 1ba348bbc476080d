/*
 * Carries one picture exhibition as read from JSON by Gson, adding preface and conclusion text and
 * related images to timing, venue and link fields.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id is stored as exhibitionId; relatedBeautyImages is nullable, so callers must
 * handle a missing or null list.
 */
data class SimplePicture(
    @SerializedName("conclusion")
    val conclusion: String,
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
    @SerializedName("preface")
    val preface: String,
    @SerializedName("relatedBeautyImages")
    val relatedBeautyImages: List<SimpleRelatedBeautyImage>?,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("venue")
    val venue: String,
)
