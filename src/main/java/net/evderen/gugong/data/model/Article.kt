/*
 * Holds one exhibition record that Gson fills from JSON, mapping each property by its
 * @SerializedName key, so the JSON key id lands in exhibitionId.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only castScholarlyLiteratureDTOList is declared nullable, but Gson sets fields by reflection, so
 * a String property can still be null at runtime when its key is missing.
 */
data class Article(
    @SerializedName("brief") val brief: String,
    @SerializedName("castScholarlyLiteratureDTOList") val castScholarlyLiteratureDTOList: List<CastScholarlyLiteratureDTO>?,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("id") val exhibitionId: String,
    @SerializedName("labels") val labels: String,
    @SerializedName("name") val name: String,
    @SerializedName("onlineUrl") val onlineUrl: String,
    @SerializedName("preface") val preface: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("venue") val venue: String,
)
