/*
 * Gson-mapped immersive exhibition record. Unlike HotExhibition, its id is an Int.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class ImmerseExhibition(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("onlineUrl") val onlineUrl: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("url") val url: String
)
