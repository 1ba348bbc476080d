/*
 * Wraps the topRecommendExhibition JSON array as a list of exhibitions.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class RecommendExhibitionWrap(
    @SerializedName("topRecommendExhibition")
    val topRecommendExhibition: List<Exhibition>
)
