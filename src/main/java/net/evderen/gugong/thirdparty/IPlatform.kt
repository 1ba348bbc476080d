/*
 * Contract for a platform handler: start a request, then receive results the activity passes back.
 */
package net.evderen.gugong.thirdparty

import android.content.Intent

import java.io.Serializable

interface IPlatform {
    /**
     * 开始请求
     */
    fun sendRequest(extra: Serializable?)

    /**
     * 回到Activity
     */
    fun onNewIntent(requestCode: Int, resultCode: Int, data: Intent?)
}
