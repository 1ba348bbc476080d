/*
 * Builds a WeChat share request from a ShareModel and hands it to the WeChat client, sending it to
 * a chat or to the timeline depending on the share type. With no link but an image path, the image
 * alone is sent; with a link, a web page with a thumbnail is sent; with neither, the share fails.
 * The activity finishes right after sending, and onNewIntent does nothing, so no result is handled
 * here.
 */
package net.evderen.gugong.thirdparty.share.platform

import android.app.Activity
import android.content.Intent

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI

import java.io.Serializable

import net.evderen.gugong.thirdparty.IPlatform
import net.evderen.gugong.thirdparty.R
import net.evderen.gugong.thirdparty.ThirdPartyApiFactory
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.share.ShareModel
import net.evderen.gugong.thirdparty.share.ShareType
import net.evderen.gugong.thirdparty.utils.Utils

class WeChatShare(val activity: Activity) : IPlatform {

    val api: IWXAPI = ThirdPartyApiFactory.createWeChatApi(activity)

    override fun sendRequest(extra: Serializable?) {
        if (!api.isWXAppInstalled) {
            Utils.toast(activity, R.string.not_installed_wechat)
            ThirdPartyManager.onShareFailure(activity)
            return
        }

        val shareModel = extra as? ShareModel
        if (shareModel == null) {
            ThirdPartyManager.onShareFailure(activity)
            return
        }

        // Without a link, share the image alone if there is one
        val msg: WXMediaMessage
        if (shareModel.webUrl.isNullOrEmpty() && !shareModel.imagePath.isNullOrEmpty()) {
            msg = WXMediaMessage(WXImageObject(shareModel.getImageBitmap()))
        } else if (shareModel.webUrl.isNullOrEmpty()) {
            ThirdPartyManager.onShareFailure(activity)
            return
        } else {
            val webPage = WXWebpageObject()
            webPage.webpageUrl = shareModel.webUrl
            msg = WXMediaMessage(webPage)
            msg.setThumbImage(shareModel.getThumbBitmap(activity))
        }

        // Title and summary are set for both the image message and the web page message.
        msg.title = shareModel.title
        msg.description = shareModel.summary
        val req = SendMessageToWX.Req()
        // The current time in milliseconds, as text, labels this request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // Any share type other than WECHAT_SESSION, including null, goes to the timeline.
        req.scene = if (shareModel.shareType == ShareType.WECHAT_SESSION) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
        activity.finish()
    }

    override fun onNewIntent(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
