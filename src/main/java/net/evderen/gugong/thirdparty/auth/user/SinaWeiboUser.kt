/*
 * Carries a Sina Weibo user profile that Gson maps from JSON. It adapts the profile's id and token
 * to the IUser properties.
 */
package net.evderen.gugong.thirdparty.auth.user

import com.google.gson.annotations.SerializedName
import net.evderen.gugong.thirdparty.auth.IUser

/**
 * The key is "accessToken" in camel case, unlike the snake_case keys of the other fields.
 */
data class SinaWeiboUser(@SerializedName("accessToken") var accessToken: String,
                         @SerializedName("id")
                         private val id: String,
                         @SerializedName("screen_name")
                         var screenName: String,
                         @SerializedName("profile_image_url")
                         var profile_image_url: String?,
                         @SerializedName("avatar_large")
                         private val avatar_large: String?
)  : IUser {
    /**
     * The profile's "id" value serves as the openId.
     */
    override val openId: String
        get() = id

    /**
     * As for QQUser, the access token itself is given as the code.
     */
    override val code: String
        get() = accessToken

}
