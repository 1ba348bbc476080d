/*
 * Gson-mapped read-only exhibition summary with its times, venue, image and relation id, where
 * only img may be null.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class SimpleExhibition(

    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("img")
    val img: Img?,
    @SerializedName("name")
    val name: String,
    @SerializedName("relationId")
    val relationId: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("venue")
    val venue: String
)
