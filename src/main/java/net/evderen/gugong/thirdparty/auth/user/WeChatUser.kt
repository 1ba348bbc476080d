/*
 * Carries a WeChat user profile that Gson maps from JSON and exposes through IUser.
 */
package net.evderen.gugong.thirdparty.auth.user

import com.google.gson.annotations.SerializedName
import net.evderen.gugong.thirdparty.auth.IUser

data class WeChatUser(var accessToken: String,
                      var codeEx: String,
                      @SerializedName("openid")
                      override val openId: String,
                      @SerializedName("nickname")
                      private val nickname: String,
                      @SerializedName("headimgurl")
                      private val avatar: String
)  : IUser {
    /**
     * Unlike the QQ and Weibo users, code returns codeEx, not the access token.
     */
    override val code: String
        get() = codeEx

}
