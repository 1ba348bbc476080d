/*
 * Receives WeChat SDK callbacks for login and sharing and reports their outcomes to
 * ThirdPartyManager. Each incoming intent is passed to the SDK with this activity as handler, and
 * the SDK then calls onResp. onResp picks the auth or share path by response type, then finishes
 * the activity.
 */
package net.evderen.gugong.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.evderen.gugong.thirdparty.ThirdPartyApiFactory
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.auth.user.WeChatUser

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent relies on onCreate having run, since reading an unset lateinit
     * property throws.
     */
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = ThirdPartyApiFactory.createWeChatApi(this)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // When this activity is already running, a new SDK result arrives here instead of in
        // onCreate, so it is handled the same way.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        when (baseResp) {
            is SendAuth.Resp -> {
                onAuthResp(baseResp)
            }
            is SendMessageToWX.Resp -> {
                onShareResp(baseResp)
            }
        }

        // Runs for every response, including types matched by neither branch, so the activity
        // closes right after dispatch.
        finish()
    }

    fun onAuthResp(resp: SendAuth.Resp) {
        // Only ERR_AUTH_DENIED counts as failure; any other nonzero code is reported as
        // cancellation.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> getAccessToken(resp)
            BaseResp.ErrCode.ERR_AUTH_DENIED -> ThirdPartyManager.onAuthorizeFailure(this)
            else -> ThirdPartyManager.onAuthorizeCancel(this)
        }
    }

    fun getAccessToken(resp: SendAuth.Resp) {
        GlobalScope.launch {

            val wechatUser = runCatching {
                // No access token is fetched here; the user carries only the auth code and open id
                WeChatUser("", resp.code, resp.openId ?: "", "", "")
            }

            // runCatching captures any exception from the construction, so exactly one of these
            // two branches runs, each on the main thread.
            if (wechatUser.isSuccess) {
                withContext(Dispatchers.Main) {
                    ThirdPartyManager.onAuthorizeSuccess(this@WXEntryActivity, wechatUser.getOrThrow())
                }
            }

            if (wechatUser.isFailure) {
                withContext(Dispatchers.Main) {
                    ThirdPartyManager.onAuthorizeFailure(this@WXEntryActivity)
                }
            }

        }
    }

    fun onShareResp(resp: SendMessageToWX.Resp) {
        // Zero equals ERR_OK; every other code is reported as failure.
        if (resp.errCode == 0) {
            ThirdPartyManager.onShareSuccess(this)
        } else {
            ThirdPartyManager.onShareFailure(this)
        }
    }
}
