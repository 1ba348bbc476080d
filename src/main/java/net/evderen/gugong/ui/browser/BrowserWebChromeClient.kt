/*
 * Forwards each WebView progress update, unchanged, to the BrowserChromeListener given at
 * construction.
 */
package net.evderen.gugong.ui.browser

import android.webkit.WebChromeClient
import android.webkit.WebView

class BrowserWebChromeClient constructor(val listener: BrowserChromeListener) : WebChromeClient() {


    override fun onProgressChanged(view: WebView, newProgress: Int) {
        listener.onProgressChange(newProgress)
    }
}
