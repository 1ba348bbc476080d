/*
 * Describes one exhibition location read by Gson, giving its coordinates, size percentages and
 * exhibits.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only address may be null; the key exhibit fills the exhibitions list.
 */
data class ShowingExhibition(
    @SerializedName("address") val address: String?,
    @SerializedName("height_percent") val heightPercent: Float,
    @SerializedName("id") val id: Int,
    @SerializedName("latitude") val latitude: Float,
    @SerializedName("longitude") val longitude: Float,
    @SerializedName("width_percent") val widthPercent: Float,
    @SerializedName("exhibit") val exhibitions: List<Exhibition>,
)
