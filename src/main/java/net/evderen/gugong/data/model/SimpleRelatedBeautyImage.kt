/*
 * Holds one related image record read from JSON by Gson, each property bound to its SerializedName
 * key.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both timestamps stay raw strings; nothing here parses them.
 */
data class SimpleRelatedBeautyImage(
    @SerializedName("coverImg")
    val coverImg: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("exhibitionId")
    val exhibitionId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("updateTime")
    val updateTime: String
)
