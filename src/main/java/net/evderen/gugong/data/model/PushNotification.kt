package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * 推送
 */
data class PushNotification(
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("creator")
    val creator: Int,
    @SerializedName("exhibitionId")
    val exhibitionId: String,
    @SerializedName("exhibitionName")
    val exhibitionName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sendTime")
    val sendTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String
)
