/*
 * Gson maps one exhibition location from JSON; latitude and longitude stay strings.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * highProportion and wideProportion are filled from the height_percent and width_percent keys.
 */
data class OnlyExhibitionLocation(
    @SerializedName("address")
    val address: String,
    @SerializedName("height_percent")
    val highProportion: Float,
    @SerializedName("id")
    val id:Int,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("width_percent")
    val wideProportion: Float
    )
