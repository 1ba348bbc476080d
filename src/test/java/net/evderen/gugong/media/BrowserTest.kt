/*
 * Drives the in-app browser screen under Robolectric against the local test server. One test
 * launches it with a server page and a title, then checks the title bar, the URL the WebView
 * loaded, the client types it set and how the progress bar follows reported progress. The other
 * launches with no URL and an empty title and expects the screen to close at once with the generic
 * error toast.
 */
package net.evderen.gugong.media

import android.view.View
import android.widget.TextView
import net.evderen.gugong.R
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.browser.BrowserWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /**
     * Reading Server.server before each test makes sure whatever its first access sets up is done
     * before any screen asks it for data.
     */
    @Before
    fun server() { Server.server }

    @Test
    fun webPageLoadsWithTitleAndProgress() {
        val url = Server.server.baseUrl() + "/web/online/1"
        BrowserFragment.launch(mainActivity(), url, "千里江山")
        val a = startedActivity()
        val f = hostedFragment<BrowserFragment>(a)
        assertEquals("千里江山", a.findViewById<TextView>(R.id.tv_title).text.toString())
        val web = shadowOf(f.webView)
        assertEquals(url, web.lastLoadedUrl)
        assertTrue(web.webViewClient is BrowserWebViewClient)
        // Progress is reported straight to the chrome client's callback, so no page really has to
        // load: a report of 5 must leave the bar shown and reading 10, and a report of 95 must
        // hide it.
        web.webChromeClient.onProgressChanged(f.webView, 5)
        assertEquals(listOf(View.VISIBLE, 10), listOf(f.binding.pbProgress.visibility, f.binding.pbProgress.progress))
        web.webChromeClient.onProgressChanged(f.webView, 95)
        assertEquals(View.GONE, f.binding.pbProgress.visibility)
    }

    @Test
    fun pageWithoutSourceClosesWithUnknownError() {
        val main = mainActivity()
        BrowserFragment.launch(main, null, "")
        val a = startedActivity()
        assertTrue(a.isFinishing)
        assertEquals(main.getString(R.string.feedback_unknown_error), ShadowToast.getTextOfLatestToast())
    }
}
