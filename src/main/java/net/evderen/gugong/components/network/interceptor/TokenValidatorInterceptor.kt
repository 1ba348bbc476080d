/*
 * Checks each response after it arrives and clears the stored user when a logged-in user's token
 * is refused, either by HTTP 401 or by a body whose code equals TOKEN_INVALID. The response itself
 * is passed on to the caller.
 */
package net.evderen.gugong.components.network.interceptor

import android.content.Context
import net.evderen.gugong.common.extensions.GSON
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.model.common.BaseResponse
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * Logs the user out locally when the server rejects the token, by HTTP status or by envelope code.
 */
class TokenValidatorInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (UserManager.isLogin(context) &&
            (response.code == HttpURLConnection.HTTP_UNAUTHORIZED || envelopeCode(response) == TOKEN_INVALID)
        ) {
            UserManager.clear(context)
        }
        return response
    }

    /**
     * peekBody copies at most MAX_PEEK_BYTES without consuming the body, so the caller can still
     * read it; a body that is not JSON gives null.
     */
    private fun envelopeCode(response: Response): Int? = runCatching {
        GSON.fromJson(response.peekBody(MAX_PEEK_BYTES).string(), BaseResponse::class.java)?.code
    }.getOrNull()

    companion object {
        const val TOKEN_INVALID = 401
        private const val MAX_PEEK_BYTES = 1024L * 1024L
    }
}
