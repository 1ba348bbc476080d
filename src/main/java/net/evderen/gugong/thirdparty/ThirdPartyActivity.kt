/*
 * Hosts a single third-party auth or share request in its own activity. The companion starters
 * write the request kind and platform as enum ordinals into the intent extras, plus the ShareModel
 * when sharing. onCreate decodes them, asks the RequestType for an IPlatform and calls
 * sendRequest. Later results, from onNewIntent or onActivityResult, go to that same platform, so
 * it must be set in onCreate first.
 */
package net.evderen.gugong.thirdparty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import net.evderen.gugong.thirdparty.auth.AuthType
import net.evderen.gugong.thirdparty.share.ShareModel
import net.evderen.gugong.thirdparty.share.ShareModelBuilder

class ThirdPartyActivity constructor() : Activity() {
    companion object {
        private const val EXTRA_REQUEST_TYPE = "EXTRA_REQUEST_TYPE"
        private const val EXTRA_PLATFORM_TYPE = "EXTRA_PLATFORM_TYPE"
        private const val EXTRA_PARCELABLE = "EXTRA_PARCELABLE"

        /**
         * 开始认证
         * @param context Context
         * @param authType AuthType
         */
        fun startAuth(context: Context, authType: AuthType) {
            context.startActivity(
                Intent(context, ThirdPartyActivity::class.java)
                    .addFlags(if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtras(
                        bundleOf(
                            EXTRA_REQUEST_TYPE to RequestType.AUTH.ordinal,
                            EXTRA_PLATFORM_TYPE to authType.ordinal
                        )
                    )
            )
        }

        /**
         * 开始分享
         * @param context Context
         * @param builder ShareModelBuilder
         */
        fun startShare(context: Context, builder: ShareModelBuilder) {
            // The model is built here in the caller, and both its shareType ordinal and the model
            // itself go into the extras.
            val shareModel = builder.build()
            context.startActivity(
                Intent(context, ThirdPartyActivity::class.java)
                    .addFlags(if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtras(
                        bundleOf(
                            EXTRA_REQUEST_TYPE to RequestType.SHARE.ordinal,
                            EXTRA_PLATFORM_TYPE to shareModel.shareType.ordinal,
                            EXTRA_PARCELABLE to shareModel
                        )
                    )
            )
        }
    }

    lateinit var platform: IPlatform

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取参数
        val bundle = intent.extras
        if (bundle != null) {
            // 获取操作类型，认证或分享
            val requestType = RequestType.values()[bundle.getInt(EXTRA_REQUEST_TYPE)]
            // 从操作类型中获得平台
            platform =
                requestType.getPlatform(bundle.getInt(EXTRA_PLATFORM_TYPE), this, savedInstanceState, intent)

            // On auth requests this extra is absent, so anything that is not a ShareModel becomes
            // null for sendRequest.
            bundle.getSerializable(EXTRA_PARCELABLE).let {
                // 通过回调开始请求
                platform.sendRequest(if (it is ShareModel) it else null)
            }
        } else {
            // With no extras there is no request, so the activity closes at once.
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // A new intent carries no request code, so the platform receives 0 and RESULT_OK along
        // with the intent.
        platform.onNewIntent(0, RESULT_OK, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        platform.onNewIntent(requestCode, resultCode, data)
    }

    /**
     * 屏蔽返回键
     */
    override fun onBackPressed() {
    }
}
