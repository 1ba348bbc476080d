/*
 * Gson model for the explore page payload, grouping several exhibition lists with a showName, an
 * updateTime string and an id.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * exploreCulturalRelicHouse is a list of lists, so the JSON must carry nested arrays of
 * ExploreCulturalRelicHouse objects.
 */
data class Explore(
    @SerializedName("exploreCulturalRelicHouse")
    val exploreCulturalRelicHouse: List<List<ExploreCulturalRelicHouse>>,
    @SerializedName("hotExhibition")
    val hotExhibition: List<HotExhibition>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("immerseExhibition")
    val immerseExhibition: List<ImmerseExhibition>,
    @SerializedName("showName")
    val showName: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("videoViewExhibition")
    val videoViewExhibition: List<VideoViewExhibition>
)
