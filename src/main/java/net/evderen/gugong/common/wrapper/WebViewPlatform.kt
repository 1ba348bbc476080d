package net.evderen.gugong.common.wrapper

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

object WebViewPlatform {
    /**
     * Since Android 9 a WebView data directory cannot be shared between processes, so any process
     * other than the main one gets its own suffix.
     */
    fun init(context: Context) {
        // Application.getProcessName and setDataDirectorySuffix exist only from API 28, hence the
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (processName != null && processName != context.packageName) {
                // "app:remote" gets the suffix "remote"; a name with no ':' is used whole.
                WebView.setDataDirectorySuffix(processName.substringAfterLast(':'))
            }
        }
    }
}
