package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * 过往展览信息
 */
data class PastExhibition(
    @SerializedName("address")
    val address: String,
    @SerializedName("highProportion")
    val highProportion: Float,
    @SerializedName("id")
    val id:Int,
    @SerializedName("latitude")
    val latitude: Float,
    @SerializedName("longitude")
    val longitude: Float,
    @SerializedName("wideProportion")
    val wideProportion: Float,
    @SerializedName("exhibit")
    val exhibitions: MutableList<Exhibition>
)
