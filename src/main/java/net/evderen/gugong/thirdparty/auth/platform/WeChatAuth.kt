/*
 * Sends a WeChat SendAuth request for user-info scope and closes the activity immediately; no
 * result is handled here.
 */
package net.evderen.gugong.thirdparty.auth.platform

import android.app.Activity
import android.content.Intent

import com.tencent.mm.opensdk.modelmsg.SendAuth

import java.io.Serializable

import net.evderen.gugong.thirdparty.IPlatform
import net.evderen.gugong.thirdparty.ThirdPartyApiFactory

class WeChatAuth(private val activity: Activity) : IPlatform {

    override fun sendRequest(extra: Serializable?) {
        val wxApi = ThirdPartyApiFactory.createWeChatApi(activity)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        wxApi.sendReq(req)
        // The activity finishes right after sending, without waiting for any reply.
        activity.finish()
    }

    /**
     * Empty: this class ignores activity results.
     */
    override fun onNewIntent(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    companion object {

    }
}
