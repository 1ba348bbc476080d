/*
 * WebViewClient that forwards page start and page finish to an OnNotifyRequestStatusListener,
 * passing the URL. It reports errors only for the main frame.
 */
package net.evderen.gugong.ui.browser

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Reports page loading of the main frame to [listener]; links stay inside the WebView.
 */
class BrowserWebViewClient constructor(val listener: OnNotifyRequestStatusListener) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener.loadWebPageStart(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        listener.loadWebPageSuccess(url)
    }

    /**
     * Errors on subresources such as images or scripts are ignored, so only a failed page load
     * reaches loadWebPageError.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) listener.loadWebPageError()
    }

    /**
     * Returning false makes the WebView load the requested URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
