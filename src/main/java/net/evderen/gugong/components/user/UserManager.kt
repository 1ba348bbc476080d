/*
 * Stores the user's token, avatar, nickname, email and login platform under fixed preference keys.
 * save writes all five, clear removes all five, and the string getters fall back to the empty
 * string when a key is absent.
 */
package net.evderen.gugong.components.user

import android.content.Context
import net.evderen.gugong.common.utils.getPreferences
import net.evderen.gugong.common.utils.putPreferences
import net.evderen.gugong.common.utils.removePreferences
import net.evderen.gugong.data.model.User

/**
 * The logged-in user, kept in preferences; logged in means a non-empty token is stored.
 */
object UserManager {
    private const val KEY_TOKEN = "user_token"
    private const val KEY_AVATAR = "user_avatar"
    private const val KEY_NICKNAME = "user_nickname"
    private const val KEY_EMAIL = "user_email"
    private const val KEY_PLATFORM = "user_login_platform"

    /** [type] is the server's loginType code. */
    enum class LoginPlatform(val type: Int) {
        /**
         * Preferences keep the constant's name, not this type code, so a stored name that no
         * longer matches a constant reads back as Email.
         */
        QQ(4), SinaWeibo(3), Wechat(2), Email(1)
    }

    fun save(context: Context, user: User, platform: LoginPlatform) {
        context.putPreferences(KEY_TOKEN, user.token)
        context.putPreferences(KEY_AVATAR, user.avatar)
        context.putPreferences(KEY_NICKNAME, user.nickname)
        context.putPreferences(KEY_EMAIL, user.email)
        context.putPreferences(KEY_PLATFORM, platform.name)
    }

    fun clear(context: Context) {
        listOf(KEY_TOKEN, KEY_AVATAR, KEY_NICKNAME, KEY_EMAIL, KEY_PLATFORM).forEach {
            context.removePreferences(it)
        }
    }

    /**
     * A stored empty token counts as logged out, the same as no token.
     */
    fun isLogin(context: Context): Boolean = getUserToken(context).isNotEmpty()

    fun getUserToken(context: Context): String = context.getPreferences(KEY_TOKEN, "")

    fun getAvatar(context: Context): String = context.getPreferences(KEY_AVATAR, "")

    fun getNickname(context: Context): String = context.getPreferences(KEY_NICKNAME, "")

    fun updateAvatar(context: Context, url: String?) {
        context.putPreferences(KEY_AVATAR, url)
    }

    /**
     * valueOf throws on an empty or unknown name, as happens before any save, and runCatching
     * turns that into Email.
     */
    fun getLoginPlatform(context: Context): LoginPlatform =
        runCatching { LoginPlatform.valueOf(context.getPreferences(KEY_PLATFORM, "")) }
            .getOrDefault(LoginPlatform.Email)
}
