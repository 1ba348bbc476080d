/*
 * Checks the older request framework's outcomes through ExhibitDetailActivity. A good response
 * fills the detail views, a refused id shows the server's message as a toast, and an unreachable
 * server still produces a toast. Each test starts the activity with an exhibitid extra, and setUp
 * gives each test a new event bus.
 */
package net.evderen.gugong.legacy

import android.content.Intent
import android.widget.TextView
import net.evderen.gugong.R
import net.evderen.gugong.ac.exhibit.ExhibitDetailActivity
import net.evderen.gugong.testing.Screens.start
import net.evderen.gugong.testing.Screens.toast
import net.evderen.gugong.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older framework's request rules, seen through the exhibition detail's request. */
@RunWith(RobolectricTestRunner::class)
class LegacyEngineTest {
    @Before
    fun setUp() {
        Server.server
        net.evderen.gugong.testing.Screens.newEventBus()
    }

    private fun detail(id: String) = start(ExhibitDetailActivity::class.java, Intent().putExtra("exhibitid", id))

    @Test
    fun successIsParsedIntoTheNamedModel() {
        val a = detail("1")
        // Waits until the name is filled in: ifEmpty turns the still-empty text into null.
        Server.await { a.findViewById<TextView>(R.id.tv_news_name).text.toString().ifEmpty { null } }
        assertEquals("千里江山——历代青绿山水画特展", a.findViewById<TextView>(R.id.tv_news_name).text.toString())
        assertEquals("青绿之间见山河", a.findViewById<TextView>(R.id.tv_news_subhead).text.toString())
    }

    @Test
    fun aRefusalCodeReachesTheFailureCallbackWithTheServersMessage() {
        // 999 is an id the server refuses, answering with the message checked below.
        detail("999")
        assertEquals("展览不存在", Server.await { toast() })
    }

    @Test
    fun aNetworkFailureReachesTheFailureCallback() {
        val server = System.getProperty("gugong.server")
        // Nothing is expected to listen on loopback port 9. The old value is restored in finally,
        // so later tests reach the server even if the assertion fails.
        System.setProperty("gugong.server", "http://127.0.0.1:9")
        try {
            detail("1")
            // Only non-emptiness is checked, because the failure text depends on the network
            // error.
            assertTrue(Server.await { toast() }.isNotEmpty())
        } finally {
            System.setProperty("gugong.server", server)
        }
    }
}
