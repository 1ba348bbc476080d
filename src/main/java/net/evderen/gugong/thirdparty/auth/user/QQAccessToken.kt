/*
 * Holds the access-token response from QQ login, with fields filled by Gson from the serialized
 * key names. Callers turn a JSONObject into an instance with parse, then check isSuccess before
 * using the token.
 */
package net.evderen.gugong.thirdparty.auth.user

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import net.evderen.gugong.thirdparty.utils.Utils
import org.json.JSONObject

data class QQAccessToken(@SerializedName("access_token") val accessToken: String,
                         @SerializedName("expires_in") val expiresIn: String,
                         @SerializedName("openid") val openid: String
) {

    /**
     * Gson can leave these non-null properties null when keys are missing, and TextUtils.isEmpty
     * treats null as empty, so any missing or blank field gives false.
     */
    fun isSuccess(): Boolean {
        return TextUtils.isEmpty(accessToken).not() && TextUtils.isEmpty(expiresIn).not()
                && TextUtils.isEmpty(openid).not()
    }

    companion object {

        fun parse(jsonObject: JSONObject?): QQAccessToken? {
            // runCatching turns Gson parse errors into null. A null jsonObject reaches fromJson as
            // a null string, which also yields null.
            return jsonObject?.toString().runCatching {
                Gson().fromJson(jsonObject?.toString(), QQAccessToken::class.java)
            }.getOrNull()
        }

    }

}
