package net.evderen.gugong.thirdparty

import android.content.Context

import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

/**
 * Each call builds a new SDK client on the application context, so no Activity is held by the
 * client.
 */
object ThirdPartyApiFactory {
    /**
     * 生成微信API对象
     * @param context Context
     * @return IWXAPI
     */
    fun createWeChatApi(context: Context): IWXAPI {
        return WXAPIFactory.createWXAPI(
            context.applicationContext,
            "YOUR_WECHAT_APP_ID"
        ).apply { registerApp("YOUR_WECHAT_APP_ID") }
    }

    /**
     * 生成QQ API对象
     * @param context Context
     * @return Tencent
     */
    fun createQQApi(context: Context): Tencent {
        // Grants the QQ SDK permission before createInstance.
        Tencent.setIsPermissionGranted(true)
        // The authority must match the FileProvider declared in the manifest for QQ to read shared
        // files.
        return Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            context.applicationContext,
            "net.evderen.gugong.fileProvider"
        )
    }

    /** Set once a registerApp has finished: the SDK calls no later registerApp's listener. */
    @Volatile
    private var sinaWeiboRegistered = false

    /**
     * 生成新浪微博API对象
     * @param context Context
     * @param onRegistered runs once the SDK's registration has ended, with whether it succeeded
     * (at once with true if an earlier one has)
     * @return IWBAPI
     */
    fun createSinaWeiboApi(context: Context, onRegistered: (Boolean) -> Unit = {}): IWBAPI {
        // registerApp must run before the Weibo client is used; SDK 11.11.1 ends it on a background
        // thread and then tells the listener.
        if (sinaWeiboRegistered) onRegistered(true)
        return WBAPIFactory.createWBAPI(context.applicationContext).apply {
            registerApp(
                context.applicationContext,
                AuthInfo(
                    context.applicationContext,
                    "YOUR_WEIBO_APP_KEY",
                    "http://www.gallery.example",
                    "all"
                ),
                object : SdkListener {
                    override fun onInitSuccess() {
                        sinaWeiboRegistered = true
                        onRegistered(true)
                    }

                    override fun onInitFailure(e: Exception?) = onRegistered(false)
                }
            )
            setLoggerEnable(false)
        }

    }
}
