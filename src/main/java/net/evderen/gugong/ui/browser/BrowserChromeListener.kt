/*
 * Contract through which page load progress values reach a listener.
 */
package net.evderen.gugong.ui.browser

interface BrowserChromeListener {
    fun onProgressChange(progress: Int)
}
