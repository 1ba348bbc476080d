/*
 * Adds common device, app and user headers to every outgoing request. The device ID, channel and
 * digest are read once and cached in fields for the life of this interceptor. The user token and
 * push token are read again on every request.
 */
package net.evderen.gugong.components.network.interceptor

import android.content.Context
import android.os.Build
import net.evderen.gugong.common.utils.AppUtils
import net.evderen.gugong.common.utils.DigestUtils
import net.evderen.gugong.common.wrapper.PushPlatform
import net.evderen.gugong.components.settings.AppGlobalSettings
import net.evderen.gugong.components.user.UserManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共头部信息
 */


class HeaderInterceptor(private val context: Context) : Interceptor {

    private var appChannel: String? = null
    private var deviceId: String? = null
    private var md5Key : String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .addHeader("Android-Version", AppUtils.SYSTEM_VERSION)
            .addHeader("App-Market-Key", getAppChannel())
            .addHeader("App-Version", "6.1.250704")
            .addHeader("Device-Id", getDeviceId())
            .addHeader("Device-Model", Build.MODEL)
            .addHeader("Device-Type", "android")
            .addHeader("Md5-Key", getMd5Key("${getDeviceId()}|6.1.250704|${AppUtils.SYSTEM_VERSION}|${Build.MODEL}"))
            .addHeader("Authorization", UserManager.getUserToken(context))
            .addHeader("Device-Token", PushPlatform.getPushToken(context))
        return chain.proceed(builder.build())
    }

    /**
     * Computes the MD5 of src on the first call and caches it. Later calls return the cached value
     * whatever src they pass, so the digest always reflects the device ID, version, OS version and
     * model from the first request.
     */
    fun getMd5Key(src: String): String {
        return if (md5Key != null) {
            md5Key!!
        }else{
            DigestUtils.toMd5(src).apply {
                md5Key = this
            }
        }
    }

    /**
     * Reads the stored device ID once and reuses it afterwards; getAppChannel below follows the
     * same pattern.
     */
    fun getDeviceId(): String {
        return if (deviceId != null) {
            deviceId!!
        }else{
            AppGlobalSettings.getDeviceId(context).apply { deviceId = this }
        }
    }

    fun getAppChannel(): String {
        return if (appChannel != null) {
            appChannel!!
        }else{
            AppGlobalSettings.getAppChannel(context).apply { appChannel = this }
        }
    }
}
