/*
 * Drives the exhibition feed's paged list through these states: failed first load, empty category,
 * first page, load-more failure, retry and end. A second stub server is built from the shared data
 * with 25 numbered copies of the first exhibition. A small HTTP gate sits in front of it and
 * either answers 503 or redirects to it, depending on the open flag. servers points the app at the
 * gate through the gugong.server property. restore points it back at the shared server, and later
 * tests depend on that reset.
 */
package net.evderen.gugong.exhibition

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import net.evderen.gugong.R
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsFragment
import net.evderen.gugong.ui.exhibition.ExhibitionFragment
import net.evderen.gugong.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/** The paged list base (BaseRefreshAndLoadMoreFragment/ViewModel) through the exhibition feed. */
@RunWith(RobolectricTestRunner::class)
class FeedListBaseTest {
    /**
     * Stub server holding the copy of the data with 25 exhibitions.
     */
    private lateinit var big: StubServer
    private lateinit var gate: HttpServer
    @Volatile private var open = false

    /** A server holding 25 showing exhibitions (two pages of 20, none permanent), reached through a gate that can fail requests. */
    @Before
    fun servers() {
        Server.server
        // The shared stub data is loaded whole, so every other collection stays as it is and only
        // exhibitions are replaced.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        // Each copy is a deepCopy of this object, so setting id and name on one copy leaves the
        // others untouched. For example, copy 7 gets id 7 and name 展览7.
        val first = data.getAsJsonArray("exhibitions")[0].asJsonObject
        data.add("exhibitions", JsonArray().apply {
            (1..25).forEach { n -> add(first.deepCopy().apply { addProperty("id", n); addProperty("name", "展览$n") }) }
        })
        // Written to a temp file because StubServer.start takes a path. deleteOnExit removes the
        // file when the JVM ends.
        val file = File.createTempFile("exhibitions", ".json").apply { writeText(data.toString()); deleteOnExit() }
        big = StubServer.start(file.toPath())
        // Port 0 lets the system pick a free port, which is read back from gate.address when the
        // property is set.
        gate = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                if (open) ex.responseHeaders.add("Location", big.baseUrl() + ex.requestURI)
                // A 307 redirect keeps the method and body of the request, and length -1 sends no
                // body. While closed, the gate answers 503 with no Location header.
                ex.sendResponseHeaders(if (open) 307 else 503, -1)
                ex.close()
            }
            start()
        }
        System.setProperty("gugong.server", "http://127.0.0.1:${gate.address.port}")
    }

    @After
    fun restore() {
        System.setProperty("gugong.server", Server.server.baseUrl())
        // stop(0) closes the gate at once, without waiting for open exchanges.
        gate.stop(0)
        big.stop()
    }

    @Test
    fun firstPageLoadMoreEmptyFailureAndRetry() {
        val main = Screens.start(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<ExhibitionFragment>().single()
        val feeds = home.childFragmentManager.fragments.filterIsInstance<ExhibitionFeedsFragment>().single()
        val list = feeds.recyclerView
        // first load fails: the empty view stands in for the list
        Server.await { Screens.texts(list).takeIf { "暂无数据" in it } }

        // From here the gate redirects, so requests reach the 25-item server.
        open = true
        val tabs = main.findViewById<TabLayout>(R.id.tl_exhibition_feeds_tabs)
        tabs.getTabAt(2)!!.select()
        // The block waits until the view model reports category 2 and is no longer busy. The empty
        // view is therefore checked after a successful load, not before the load starts.
        assertEquals(listOf("暂无数据"), Server.await { Screens.texts(list).takeIf { feeds.viewModel.category.value == 2 && !feeds.viewModel.isBusy } })

        tabs.getTabAt(0)!!.select()
        // Back on tab 0, the first page holds exactly 20 of the 25 items, in id order.
        assertEquals((1..20).map { "展览$it" }, Server.await { feeds.adapter.data.map { it.name }.takeIf { it.size == 20 } })

        // Closing the gate makes the next page request fail, so the load-more footer shows its
        // failure view.
        open = false
        scrollToEnd(list)
        val fail = Server.await { list.findViewById<View>(R.id.load_more_load_fail_view)?.takeIf { it.isShown } }
        assertEquals(listOf("加载失败，点击重试"), Screens.texts(fail))

        open = true
        (fail.parent as View).performClick()
        assertEquals((1..25).map { "展览$it" }, Server.await { feeds.adapter.data.map { it.name }.takeIf { it.size == 25 } })
        scrollToEnd(list)
        // Scrolling to the end again, after a second page of only 5 items, must show the end view
        // and set isEnd.
        assertTrue(list.findViewById<View>(R.id.load_more_load_end_view).isShown)
        assertTrue(feeds.viewModel.isEnd)
    }

    /** The user scrolls a moment after the page arrived (the adapter checks for a full page 50 ms after new data). */
    private fun scrollToEnd(list: RecyclerView) {
        // Advances the main looper's clock by a full second, so the adapter's 50 ms check has run
        // before the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Jumping to the last position triggers load-more, and idle then runs the work that was
        // posted.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
