/*
 * Shares a ShareModel to Weibo, either as an image alone or as a web page card with title,
 * summary, thumbnail and link. The SDK client is created with a registration callback that
 * completes a deferred, and each outgoing message waits on that deferred on the main thread before
 * it is sent. Results come back through onNewIntent, which passes the intent to the SDK; the SDK
 * then calls onComplete, onError or onCancel, and each maps to a ThirdPartyManager outcome. When
 * the activity is restored, the constructor replays the incoming intent so that a pending result
 * is still handled.
 */
package net.evderen.gugong.thirdparty.share.platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.share.WbShareCallback

import java.io.Serializable
import java.util.UUID

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.evderen.gugong.thirdparty.IPlatform
import net.evderen.gugong.thirdparty.R
import net.evderen.gugong.thirdparty.ThirdPartyApiFactory
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.share.ShareModel
import net.evderen.gugong.thirdparty.utils.Utils

class SinaWeiboShare(val activity: Activity, savedInstanceState: Bundle?,
                     intent: Intent?) : IPlatform, WbShareCallback {

    /**
     * Completed with the Boolean that the registration callback receives; false makes share report
     * a failure instead of sending.
     */
    private val registered = CompletableDeferred<Boolean>()
    val api: IWBAPI = ThirdPartyApiFactory.createSinaWeiboApi(activity) { registered.complete(it) }

    init {
        // Runs only when there is a saved state bundle; onNewIntent ignores the request and result
        // codes, and a null intent here reports a failure.
        savedInstanceState?.let { onNewIntent(0, Activity.RESULT_OK, intent) }
    }

    override fun sendRequest(extra: Serializable?) {
        if (!api.isWBAppInstalled) {
            Utils.toast(activity, R.string.not_installed_weibo)
            ThirdPartyManager.onShareFailure(activity)
            return
        }
        val shareModel = extra as? ShareModel
        if (shareModel == null) {
            ThirdPartyManager.onShareFailure(activity)
            return
        }

        // Without a link, share the image alone if there is one
        if (shareModel.webUrl.isNullOrEmpty() && !shareModel.imagePath.isNullOrEmpty()) {
            val message = WeiboMultiMessage()
            val imageObject = ImageObject()
            imageObject.setImageData(shareModel.getImageBitmap())
            message.imageObject = imageObject
            share(message)
        } else if (shareModel.webUrl.isNullOrEmpty()) {
            ThirdPartyManager.onShareFailure(activity)
        } else {
            // With a link present, the image path is ignored and the thumbnail from getThumbBitmap
            // is sent as bytes.
            val message = WeiboMultiMessage()
            val webpageObject = WebpageObject()
            // A random UUID gives each web page object its own identifier.
            webpageObject.identify = UUID.randomUUID().toString()
            webpageObject.title = shareModel.title
            webpageObject.description = shareModel.summary

            val bitmap = shareModel.getThumbBitmap(activity)
            webpageObject.thumbData = Utils.getByteArrayFromBitmap(bitmap)
            webpageObject.actionUrl = shareModel.webUrl
            webpageObject.defaultText = shareModel.title

            message.mediaObject = webpageObject
            share(message)
        }
    }

    /** The SDK refuses to share until its registration has finished. */
    private fun share(message: WeiboMultiMessage) {
        // The coroutine suspends until registration completes, so a share requested before then is
        // sent later rather than dropped.
        GlobalScope.launch(Dispatchers.Main) {
            if (registered.await()) api.shareMessage(activity, message, true)
            else ThirdPartyManager.onShareFailure(activity)
        }
    }

    override fun onNewIntent(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) {
            ThirdPartyManager.onShareFailure(activity)
        } else {
            api.doResultIntent(data, this)
        }
    }

    override fun onComplete() {
        ThirdPartyManager.onShareSuccess(activity)
    }

    override fun onError(uiError: UiError) {
        ThirdPartyManager.onShareFailure(activity)
    }

    override fun onCancel() {
        ThirdPartyManager.onShareCancel(activity)
    }
}
