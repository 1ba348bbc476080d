/*
 * Runs QQ login via the Tencent SDK and reports the outcome to ThirdPartyManager. sendRequest
 * starts login with this object as listener. Results passed into onNewIntent go back to the SDK,
 * which then calls onComplete, onError or onCancel.
 */
package net.evderen.gugong.thirdparty.auth.platform

import android.app.Activity
import android.content.Intent

import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import java.io.Serializable

import net.evderen.gugong.thirdparty.IPlatform
import net.evderen.gugong.thirdparty.ThirdPartyApiFactory
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.auth.user.QQAccessToken
import net.evderen.gugong.thirdparty.auth.user.QQUser

import org.json.JSONObject

class QQAuth(private val activity: Activity) : IPlatform, IUiListener {

    private val api = ThirdPartyApiFactory.createQQApi(activity)

    override fun sendRequest(extra: Serializable?) {
        val result = api.login(activity, "all", this)
        // Login results other than 0 and 1 fail at once; otherwise the outcome arrives through the
        // listener methods.
        if (result != 0 && result != 1) {
            ThirdPartyManager.onAuthorizeFailure(activity)
        }
    }

    override fun onNewIntent(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
        // Only this request and result code pair is also passed to handleResultData, after
        // onActivityResultData has already run.
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, this)
        }
    }

    override fun onComplete(response: Any?) {
        // A non-JSON response, a token that fails to parse, or an unsuccessful token all count as
        // failure.
        if (response !is JSONObject) {
            ThirdPartyManager.onAuthorizeFailure(activity)
            return
        }
        val token = QQAccessToken.parse(response)
        if (token == null || !token.isSuccess()) {
            ThirdPartyManager.onAuthorizeFailure(activity)
            return
        }
        // The shared api keeps this token and openid, and the reported QQUser carries only those
        // two values with every other field null.
        api.setAccessToken(token.accessToken, token.expiresIn)
        api.openId = token.openid
        ThirdPartyManager.onAuthorizeSuccess(
            activity,
            QQUser(token.accessToken, token.openid, null, null, null, null, null, null)
        )
    }

    override fun onError(e: UiError?) {
        ThirdPartyManager.onAuthorizeFailure(activity)
    }

    override fun onCancel() {
        ThirdPartyManager.onAuthorizeCancel(activity)
    }

    /**
     * Warnings are ignored and produce no report.
     */
    override fun onWarning(errorCode: Int) {}

    companion object {

    }
}
