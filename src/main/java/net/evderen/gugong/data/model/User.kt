/*
 * Maps user JSON, renaming headSculpture, mailbox and nickName to avatar, email and nickname,
 * alongside token.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("headSculpture")
    val avatar: String,

    @SerializedName("mailbox")
    val email: String,

    @SerializedName("nickName")
    val nickname: String,

    @SerializedName("token")
    val token: String
)
