/*
 * Callbacks for the start, success and failure of a page load.
 */
package net.evderen.gugong.ui.browser

interface OnNotifyRequestStatusListener {

    fun loadWebPageStart(url: String)

    fun loadWebPageSuccess(url: String)

    fun loadWebPageError()
}
