/*
 * Gson-mapped hot exhibition record that pairs its own URLs with the id, title and URL of a linked
 * information entry.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class HotExhibition(
    @SerializedName("id") val id: String,
    @SerializedName("h5Url") val h5Url: String,
    @SerializedName("informationId") val informationId: String,
    @SerializedName("informationTitle") val informationTitle: String,
    @SerializedName("informationUrl") val informationUrl: String,
    @SerializedName("url") val url: String,
    @SerializedName("name") val name: String
)
