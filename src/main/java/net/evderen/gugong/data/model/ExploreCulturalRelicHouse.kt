/*
 * Gson model for one cultural relic house entry; the JSON key targetId is read into the property
 * artId.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class ExploreCulturalRelicHouse(
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("targetId")
    val artId: String,
)
