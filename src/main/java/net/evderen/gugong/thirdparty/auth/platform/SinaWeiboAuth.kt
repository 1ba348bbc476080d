/*
 * Runs Weibo authorization and reports a SinaWeiboUser or a failure to ThirdPartyManager. A valid
 * stored token is reused directly; otherwise authorize runs once SDK registration has completed.
 * Both paths end in getUser, which builds the user off the main thread and reports on Main.
 */
package net.evderen.gugong.thirdparty.auth.platform

import android.app.Activity
import android.content.Intent

import com.sina.weibo.sdk.auth.AccessTokenHelper
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError

import java.io.Serializable

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.evderen.gugong.thirdparty.IPlatform
import net.evderen.gugong.thirdparty.ThirdPartyApiFactory
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.auth.user.SinaWeiboUser

class SinaWeiboAuth(private val activity: Activity) : IPlatform, WbAuthListener {

    /**
     * Completed with the registration result that the factory passes to its callback; authorize
     * waits on this value.
     */
    private val registered = CompletableDeferred<Boolean>()
    private val api = ThirdPartyApiFactory.createSinaWeiboApi(activity) { registered.complete(it) }

    override fun sendRequest(extra: Serializable?) {
        val token = AccessTokenHelper.readAccessToken(activity)
        // A stored, still-valid token skips authorize and is not written back to storage.
        if (token != null && token.isSessionValid) {
            getUser(token, false)
        } else {
            // the SDK refuses authorize until its registration has finished
            GlobalScope.launch(Dispatchers.Main) {
                // If registration reports false, authorization fails without showing the SDK UI.
                if (registered.await()) api.authorize(activity, this@SinaWeiboAuth)
                else ThirdPartyManager.onAuthorizeFailure(activity)
            }
        }
    }

    /**
     * Builds the user from the token's accessToken and uid. updateToken is true only for a fresh
     * token from onComplete, which is then saved before the user is built.
     */
    fun getUser(token: Oauth2AccessToken, updateToken: Boolean) {
        if (updateToken) {
            AccessTokenHelper.writeAccessToken(activity, token)
        }
        GlobalScope.launch {
            // Any exception while building the user becomes a failure report; both outcomes are
            // delivered on the main dispatcher.
            runCatching {
                SinaWeiboUser(
                    token.accessToken,
                    token.uid,
                    "",
                    null,
                    null
                )
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    ThirdPartyManager.onAuthorizeSuccess(
                        activity,
                        it
                    )
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ThirdPartyManager.onAuthorizeFailure(activity)
                }
            }
        }
    }

    override fun onNewIntent(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands activity results to the SDK's authorize callback handling.
        api.authorizeCallback(activity, requestCode, resultCode, data)
    }

    override fun onComplete(token: Oauth2AccessToken?) {
        // A null or invalid token from the SDK is reported as failure.
        if (token != null && token.isSessionValid) {
            getUser(token, true)
        } else {
            ThirdPartyManager.onAuthorizeFailure(activity)
        }
    }

    override fun onError(e: UiError?) {
        ThirdPartyManager.onAuthorizeFailure(activity)
    }

    override fun onCancel() {
        ThirdPartyManager.onAuthorizeCancel(activity)
    }

}
