/*
 * Maps a request kind and a platform index to the IPlatform object that carries out the request.
 * Each constant overrides getPlatform, reading type as an ordinal of AuthType or ShareType and
 * building the matching platform around the activity.
 */
package net.evderen.gugong.thirdparty

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import net.evderen.gugong.thirdparty.auth.AuthType
import net.evderen.gugong.thirdparty.auth.platform.QQAuth
import net.evderen.gugong.thirdparty.auth.platform.SinaWeiboAuth
import net.evderen.gugong.thirdparty.auth.platform.WeChatAuth
import net.evderen.gugong.thirdparty.share.ShareType
import net.evderen.gugong.thirdparty.share.platform.CopyLinkShare
import net.evderen.gugong.thirdparty.share.platform.SaveImageShare
import net.evderen.gugong.thirdparty.share.platform.SinaWeiboShare
import net.evderen.gugong.thirdparty.share.platform.WeChatShare

enum class RequestType {
    AUTH {
        // type is an ordinal: 1 gives QQAuth, and anything outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException from values().
        override fun getPlatform(
            type: Int,
            activity: Activity,
            savedInstanceState: Bundle?,
            intent: Intent?
        ): IPlatform = when (AuthType.values()[type]) {
            AuthType.WECHAT -> WeChatAuth(activity)
            AuthType.QQ -> QQAuth(activity)
            AuthType.SINA_WEIBO -> SinaWeiboAuth(activity)
        }
    },
    SHARE {
        // Ordinals 0 to 4; both WeChat targets get the same WeChatShare, and only the Weibo share
        // receives the saved state and intent.
        override fun getPlatform(
            type: Int,
            activity: Activity,
            savedInstanceState: Bundle?,
            intent: Intent?
        ): IPlatform = when (ShareType.values()[type]) {
            ShareType.WECHAT_SESSION, ShareType.WECHAT_MOMENT -> WeChatShare(activity)
            ShareType.SINA_WEIBO -> SinaWeiboShare(activity, savedInstanceState, intent)
            ShareType.COPY_LINK -> CopyLinkShare(activity)
            ShareType.SAVE_IMAGE -> SaveImageShare(activity)
        }
    };

    /**
     * 根据平台类型的序号生成平台
     */
    abstract fun getPlatform(
        type: Int,
        activity: Activity,
        savedInstanceState: Bundle?,
        intent: Intent?
    ): IPlatform
}
