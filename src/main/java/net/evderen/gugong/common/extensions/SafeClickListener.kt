/*
 * Debounces clicks. A click arriving within defaultInterval milliseconds of the last accepted one
 * is dropped, and only accepted clicks reset lastTimeClicked and reach onSafeClick.
 */
package net.evderen.gugong.common.extensions

import android.os.SystemClock
import android.view.View

/**
 * 简单的点击事件防抖
 */
class SafeClickListener(var defaultInterval: Int = 500, val onSafeClick: (View) -> Unit) : View.OnClickListener {
    var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
    
}
