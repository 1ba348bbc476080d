/*
 * Robolectric tests for the article feed and article detail screens against the test Server. The
 * feed test waits for three exhibition groups and taps the first article in the first group's
 * nested list. The detail test checks the loaded fields and that 阅读全文 opens a BrowserFragment on
 * the Server's web page for the article.
 */
package net.evderen.gugong.art

import androidx.recyclerview.widget.RecyclerView
import net.evderen.gugong.R
import net.evderen.gugong.social.screen
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.testing.tap
import net.evderen.gugong.social.texts
import net.evderen.gugong.testing.Screens.app
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.article_detail.ArticleDetailFragment
import net.evderen.gugong.ui.article_feeds.ArticleFeedsFragment
import net.evderen.gugong.ui.browser.BrowserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    @Before
    fun server() { Server.server }

    /** Articles grouped under their exhibitions; tapping one opens it. */
    @Test
    fun articleFeeds() {
        ArticleFeedsFragment.launch(app)
        val a = startedActivity()
        val f = a.screen<ArticleFeedsFragment>()
        // Data arrives over the network, so the test waits for exactly three groups before reading
        // the views.
        Server.await { f.adapter.data.takeIf { it.size == 3 } }
        val list = a.findViewById<RecyclerView>(R.id.id_rv)
        val shown = Server.await { list.texts().takeIf { "王希孟与《千里江山图》" in it } }
        assertTrue(shown.containsAll(listOf("千里江山——历代青绿山水画特展", "紫禁城建成六百年", "太和殿屋脊上的走兽")))
        // Each group row holds its own RecyclerView of articles, so the tap goes to the first item
        // of the first group's inner list.
        val row = Server.await { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<RecyclerView>(R.id.rv_articles)
        Server.await { row.findViewHolderForAdapterPosition(0) }.itemView.tap()
        assertEquals(ArticleDetailFragment::class.java, startedActivity().screen<ArticleDetailFragment>().javaClass)
    }

    /** The article's title, author, date and summary, and its exhibition; 阅读全文 opens the server's page of it. */
    @Test
    fun articleDetail() {
        ArticleDetailFragment.launch(app, "302", "2")
        val a = startedActivity()
        // The summary is filled last from the response, so non-empty text means the page has
        // loaded.
        Server.await { a.findViewById<android.widget.TextView>(R.id.tv_summary).text.takeIf { it.isNotEmpty() } }
        val shown = a.texts()
        // shown is passed as the failure message so a mismatch prints every text on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("文章详情", "太和殿屋脊上的走兽", "王芳", "2025-05-20", "紫禁城建成六百年",
            "太和殿脊兽共十件，为等级最高的规制。")))
        a.findViewById<android.view.View>(R.id.tv_read_more).tap()
        val browser = startedActivity().screen<BrowserFragment>()
        // The browser's URL is built from the Server's base URL and the article id.
        assertEquals(Server.server.baseUrl() + "/web/article/302", shadowOf(browser.webView).lastLoadedUrl)
    }
}
