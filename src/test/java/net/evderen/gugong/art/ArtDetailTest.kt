/*
 * Robolectric tests for the art detail screens against the test Server. The first opens the
 * swipeable pager from a sorted, labelled feed and checks its size, start position, page titles,
 * the ids request and sharing. The second seeds comments as another user through a direct HTTP
 * POST, then logs in and checks the single art page: info, the comment cap with its load-more
 * label, like, favourite and share. page(i) waits until the pager's fragment at index i has loaded
 * its art's name.
 */
package net.evderen.gugong.art

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import net.evderen.gugong.R
import net.evderen.gugong.data.model.ArtFeedsCategory
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.social.logIn
import net.evderen.gugong.social.screen
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.testing.tap
import net.evderen.gugong.social.texts
import net.evderen.gugong.testing.Screens.app
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.ArtDetailSingleFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.art_detail.LoadMoreCommentsLabel
import net.evderen.gugong.ui.components.fragment.FeedsSortType
import net.evderen.gugong.ui.share.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ArtDetailTest {
    @Before
    fun server() { Server.server }

    /**
     * The pager creates pages lazily and loads them over the network, so this waits until position
     * i holds an ArtDetailSingleFragment whose artDetail has a name.
     */
    private fun ArtDetailCanScrollFragment.page(i: Int) =
        Server.await { (pagerAdapter.getFragmentWithPosition(i) as? ArtDetailSingleFragment)?.artDetail?.name }

    /** Opened from a sorted, filtered feed, the pager holds that feed's arts in its order, at the art tapped. */
    @Test
    fun swipeThroughTheFeedItCameFrom() {
        // The two labels' ids travel to the Server joined as "22, 23", as the request check below
        // shows.
        val labels = listOf(ArtLabel("22", "陶瓷", 3, true), ArtLabel("23", "钟表", 2, true))
        ArtDetailCanScrollFragment.launch(app, LaunchFrom.ArtFeeds("108", ArtFeedsCategory.ALL, FeedsSortType.Latest, labels))
        val a = startedActivity()
        val f = a.screen<ArtDetailCanScrollFragment>()
        val pager = a.findViewById<ViewPager2>(R.id.vpArtDetail)
        Server.await { pager.adapter }
        // The feed holds five arts, and the pager opens at index 2, where art 108 sits.
        assertEquals(5 to 2, pager.adapter!!.itemCount to pager.currentItem)
        assertEquals("汝窑天青釉盘", f.page(2))
        pager.currentItem = 3
        assertEquals("粉彩花卉纹碗", f.page(3))
        // Requests are URL-decoded before matching, so the encoded comma and space in the label
        // list compare as plain text.
        assertTrue(Server.server.requests().any { java.net.URLDecoder.decode(it, "UTF-8").endsWith("findPageIds?type=0&orderBy=1&categoryId=22, 23") })
        a.findViewById<View>(R.id.toi_action1).tap()
        val share = shadowOf(app).nextStartedActivity
        // Share takes the title from the page showing now, index 3, not from the art the screen
        // was opened with.
        assertEquals(ShareActivity::class.java.name to "粉彩花卉纹碗", share.component!!.className to share.getStringExtra("EXTRA_SHARE_TITLE"))
    }

    /**
     * Posts a comment straight to the Server's save endpoint under token's Authorization, without
     * using the UI; anything but 200 fails the test.
     */
    private fun comment(token: String, exhibition: String, art: String, text: String) {
        val c = URL("${Server.server.baseUrl()}/app/api/app/castLeaveMessage/save?affiliationExhibit=$exhibition" +
            "&affiliationExhibition=$art&content=$text").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", token)
        assertEquals(200, c.responseCode)
    }

    /** Info, the first three comments and the label that loads the rest, like, favourite and share. */
    @Test
    fun singleArtPage() {
        // Another user writes four comments, one more than the page shows at first.
        val token = Server.server.addUser("art${System.nanoTime()}@test.example", "secret12", "visitor")
        repeat(4) { comment(token, "3", "107", "note$it") }
        // The test then logs in as a different user, whose email is used to check likes and
        // favourites below.
        val email = logIn()
        ArtDetailSingleFragment.launch(app, "107")
        val a = startedActivity()
        val f = a.screen<ArtDetailSingleFragment>()
        Server.await { f.artDetail }
        val list = a.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(list.texts().containsAll(listOf("粉彩花卉纹碗", "陶瓷馆")))
        // Only three of the four comments show at first, with the load-more label as the last
        // item.
        assertEquals(3, f.adapter.data.count { it is SimpleComment })
        assertTrue(f.adapter.data.last() is LoadMoreCommentsLabel)
        // The label is scrolled into view so its view holder exists. Tapping it must bring all
        // four comments and remove the label.
        list.scrollToPosition(f.adapter.data.size - 1)
        Server.await { list.findViewHolderForAdapterPosition(f.adapter.data.size - 1) }.itemView.tap()
        Server.await { f.adapter.data.takeIf { d -> d.count { it is SimpleComment } >= 4 && d.none { it is LoadMoreCommentsLabel } } }

        // The like, favourite and comment buttons share one bar, found as tv_comments's parent.
        val bar = a.findViewById<View>(R.id.tv_comments).parent as View
        bar.findViewById<View>(R.id.tv_like).tap()
        Server.await { Server.server.likes(email, 1).takeIf { it == listOf("107") } }
        bar.findViewById<View>(R.id.tv_fav).tap()
        Server.await { Server.server.favourites(email, 1).takeIf { it == listOf("107") } }
        a.findViewById<View>(R.id.toi_action1).tap()
        assertEquals(ShareActivity::class.java.name, Server.await { shadowOf(app).nextStartedActivity }.component!!.className)
    }
}
