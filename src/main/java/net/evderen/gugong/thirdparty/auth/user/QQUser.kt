/*
 * Carries a QQ user profile that Gson maps from JSON through the serialized key names, and exposes
 * it through the IUser contract.
 */
package net.evderen.gugong.thirdparty.auth.user

import com.google.gson.annotations.SerializedName
import net.evderen.gugong.thirdparty.auth.IUser

/**
 * accessToken has no SerializedName, so Gson reads it from the key "accessToken". It is a var, so
 * it can be set after the profile is parsed.
 */
data class QQUser(var accessToken: String,
                  @SerializedName("openid")
                  override val openId: String,
                  @SerializedName("nickname")
                  private val nickname: String?,
                  @SerializedName("figureurl")
                  private val figureurl: String?,
                  @SerializedName("figureurl_1")
                  private val figureurl1: String?,
                  @SerializedName("figureurl_2")
                  private val figureurl2: String?,
                  @SerializedName("figureurl_qq_1")
                  private val figureurlQq1: String?,
                  @SerializedName("figureurl_qq_2")
                  private val figureurlQq2: String?
) : IUser {

    /**
     * IUser consumers receive the QQ access token as the code.
     */
    override val code: String
        get() = accessToken

}
