/*
 * Holds one system notification decoded from JSON by Gson, mapping its snake_case keys onto
 * camelCase properties.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * createTime is the only camelCase key. isPush, status and pushLink arrive as Int codes, not
 * booleans or text.
 */
data class SystemNotification(
    @SerializedName(value = "content")
    val content: String,
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "is_push")
    val isPush: Int,
    @SerializedName(value = "platform")
    val platform: Int,
    @SerializedName(value = "push_link")
    val pushLink: Int,
    @SerializedName(value = "send_response")
    val sendResponse: String,
    @SerializedName(value = "createTime")
    val createTime: String,
    @SerializedName(value = "send_type")
    val sendType: Int,
    @SerializedName(value = "status")
    val status: Int,
    @SerializedName(value = "task_id")
    val taskId: String,
    @SerializedName(value = "title")
    val title: String
)
