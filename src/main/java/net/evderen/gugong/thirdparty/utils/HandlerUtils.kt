/*
 * Runs runnables on the main thread by posting them, at once or after a delay, to one shared
 * main-looper Handler, returning whether each was queued.
 */
package net.evderen.gugong.thirdparty.utils

import android.os.Handler
import android.os.Looper

object HandlerUtils {

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable): Boolean {
        return handler.post(runnable)
    }

    fun postDelay(delayMillis: Long, runnable: Runnable): Boolean {
        return handler.postDelayed(runnable, delayMillis)
    }
}
