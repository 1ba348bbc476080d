package net.evderen.gugong.thirdparty

import android.app.Activity
import android.content.Context

import androidx.annotation.StringRes

import net.evderen.gugong.thirdparty.auth.AuthType
import net.evderen.gugong.thirdparty.auth.IUser
import net.evderen.gugong.thirdparty.auth.OnAuthListener
import net.evderen.gugong.thirdparty.share.OnShareListener
import net.evderen.gugong.thirdparty.share.ShareModelBuilder
import net.evderen.gugong.thirdparty.utils.Utils

/**
 * Holds at most one pending auth listener and one share listener; a new request replaces the
 * earlier listener, whose result is then lost.
 */
object ThirdPartyManager {

    private var onAuthListener: OnAuthListener? = null
    private var onShareListener: OnShareListener? = null

    /**
     * 认证
     * @param context Context
     * @param authType AuthType
     * @param listener OnAuthListener
     */
    fun authorize(context: Context, authType: AuthType, listener: OnAuthListener) {
        onAuthListener = listener
        ThirdPartyActivity.startAuth(context, authType)
    }

    /**
     * 回调认证成功
     * @param activity Activity
     * @param user IUser
     */
    fun onAuthorizeSuccess(
        activity: Activity,
        user: IUser,
        toast: Boolean = false
    ) {
        // The listener is cleared after one result so a later callback cannot report twice or keep
        // the caller alive.
        onAuthListener?.onAuthSuccess(user)
        onAuthListener = null
        if (toast) Utils.toast(activity, R.string.get_auth_success)
        activity.finish()
    }

    /**
     * 回调认证失败
     * @param activity Activity
     */
    fun onAuthorizeFailure(activity: Activity, toast: Boolean = false) {
        onAuthListener?.onAuthFailure()
        onAuthListener = null
        if (toast) Utils.toast(activity, R.string.get_auth_failure)
        activity.finish()
    }

    /**
     * 回调认证取消
     * @param activity Activity
     */
    fun onAuthorizeCancel(activity: Activity, toast: Boolean = false) {
        // A cancel is reported to the listener as a failure; only the toast text differs.
        onAuthListener?.onAuthFailure()
        onAuthListener = null
        if (toast) Utils.toast(activity, R.string.get_auth_cancel)
        activity.finish()
    }

    /**
     * 分享
     * @param context Context
     * @param listener OnShareListener
     * @param shareModelBuilder ShareModelBuilder
     */
    fun share(context: Context, shareModelBuilder: ShareModelBuilder, listener: OnShareListener) {
        onShareListener = listener
        ThirdPartyActivity.startShare(context, shareModelBuilder)
    }

    /**
     * 回调分享成功
     * @param activity Activity
     * @param toast Boolean
     * @param messageResId Int?
     */
    fun onShareSuccess(activity: Activity, toast: Boolean = false, @StringRes messageResId: Int? = null) {
        onShareListener?.onShareSuccess()
        onShareListener = null
        // messageResId replaces the default text only when toast is true.
        if (toast) Utils.toast(activity, messageResId ?: R.string.share_success)
        activity.finish()
    }

    /**
     * 回调分享失败
     * @param activity Activity
     * @param toast Boolean
     * @param messageResId Int?
     */
    fun onShareFailure(activity: Activity, toast: Boolean = false, @StringRes messageResId: Int? = null) {
        onShareListener?.onShareFailure()
        onShareListener = null
        if (toast) Utils.toast(activity, messageResId ?: R.string.share_failure)
        activity.finish()
    }

    /**
     * 回调分享取消
     * @param activity Activity
     * @param toast Boolean
     */
    fun onShareCancel(activity: Activity, toast: Boolean = false) {
        // A cancel is reported to the listener as a failure, as with auth.
        onShareListener?.onShareFailure()
        onShareListener = null
        if (toast) Utils.toast(activity, R.string.share_cancel)
        activity.finish()
    }

    /**
     * 微信是否可用
     * @param context Context
     * @return Boolean
     */
    fun isWeChatAvailable(context: Context): Boolean {
        return Utils.isPackageInstalled(context, context.getString(R.string.wechat_package_name))
    }

    /**
     * QQ是否可用
     * @param context Context
     * @return Boolean
     */
    fun isQQAvailable(context: Context): Boolean {
        // QQ and Weibo are each checked against a list of package names from resources, passed as
        // varargs.
        return Utils.isPackageInstalled(
            context,
            *context.resources.getStringArray(R.array.qq_package_names)
        )
    }

    /**
     * 微博是否可用
     * @param context Context
     * @return Boolean
     */
    fun isWeiboAvailable(context: Context): Boolean {
        return Utils.isPackageInstalled(
            context,
            *context.resources.getStringArray(R.array.weibo_package_names)
        )
    }
}
