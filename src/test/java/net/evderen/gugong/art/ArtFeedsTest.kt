/*
 * Robolectric tests that drive the art feed screen against the test server and check its tabs,
 * sort sheet, label sheet, filter chips and outgoing requests. Each step waits through
 * Server.await for the UI to catch up. The helpers reach the ArtFeedsFragment inside its
 * BasicActivity host. They then poll its child pages for the "all" page, the one with category key
 * "0", until that page's adapter names satisfy a predicate. Every test starts from a fresh event
 * bus, and the first test rebuilds the screen mid-flow. After the rebuild it looks up the activity
 * again.
 */
package net.evderen.gugong.art

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import net.evderen.gugong.R
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.testing.startedController
import net.evderen.gugong.testing.tap
import net.evderen.gugong.social.texts
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Screens.app
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.art_feeds.ArtFeedsChildFragment
import net.evderen.gugong.ui.art_feeds.ArtFeedsFilterSelectorFragment
import net.evderen.gugong.ui.art_feeds.ArtFeedsFragment
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.components.fragment.FeedsSortSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArtFeedsTest {
    /** A fresh bus: the last test's screen is never destroyed, so its sticky sort and label events would stay on the default bus. */
    @Before
    fun server() {
        // Accesses Server.server before any screen starts, so whatever its first access sets up is
        // in place before the first request.
        Server.server
        Screens.newEventBus()
    }

    /**
     * Assumes the activity is a BasicActivity whose content fragment is the feed screen; any other
     * host fails with a ClassCastException.
     */
    private fun Activity.feeds() = (this as BasicActivity).contentFragment as ArtFeedsFragment

    /** The "all" page once its list shows these names. */
    private fun Activity.allPage(names: (List<String>) -> Boolean) = Server.await {
        // Yields null while no child page matches both the key and the predicate, so the
        // surrounding await keeps polling until the adapter holds the expected names.
        feeds().childFragmentManager.fragments.filterIsInstance<ArtFeedsChildFragment>()
            .firstOrNull { it.categoryType.categoryKey == "0" && names(it.adapter.data.map { a -> a.name }) }
    }

    /**
     * The holder is null until the list has laid out position i, so this waits for it rather than
     * reading it once.
     */
    private fun RecyclerView.row(i: Int) = Server.await { findViewHolderForAdapterPosition(i)?.itemView }

    /** Category tabs, the sort sheet reordering the feed, the label sheet narrowing it to the chosen categories. */
    @Test
    fun browseSortAndFilterArt() {
        ArtFeedsFragment.launch(app)
        // The controller, not just the activity, is kept so the screen can be recreated below.
        val controller = startedController()
        controller.get().findViewById<View>(R.id.iv_filter).tap()
        // Waits until the label sheet has inflated its view, so the recreate happens while the
        // sheet is really showing.
        Server.await { controller.get().feeds().childFragmentManager.fragments.filterIsInstance<ArtFeedsFilterSelectorFragment>().firstOrNull()?.view }
        controller.recreate() // a rotation while the label sheet shows rebuilds the screen
        // The activity must be fetched again after recreate; the earlier instance no longer backs
        // the screen.
        val a = controller.get()
        // Ten names means the first page of the unfiltered, unsorted feed has arrived after the
        // rebuild.
        a.allPage { it.size == 10 }
        val tabs = a.findViewById<TabLayout>(R.id.tl_indicator)
        assertEquals(listOf("全部", "推荐", "3D"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        a.findViewById<View>(R.id.iv_sort).tap()
        val sort = Server.await { a.feeds().childFragmentManager.fragments.filterIsInstance<FeedsSortSelectorFragment>().firstOrNull()?.view }
        // Row 1 is the second sort option; it is only a choice until the sort button below
        // confirms it.
        sort.findViewById<RecyclerView>(R.id.list).row(1).tap()
        sort.findViewById<View>(R.id.btn_sort).tap()
        // Waits for "黄铜自鸣钟" to lead a page that still has ten items, meaning the sorted page
        // replaced the old one rather than being appended to it.
        a.allPage { it.firstOrNull() == "黄铜自鸣钟" && it.size == 10 }

        a.findViewById<View>(R.id.iv_filter).tap()
        val filter = Server.await { a.feeds().childFragmentManager.fragments.filterIsInstance<ArtFeedsFilterSelectorFragment>().firstOrNull()?.view }
        val labels = filter.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(labels.texts().containsAll(listOf("绘画", "陶瓷", "钟表", "建筑构件")))
        // Rows 1 and 2 are picked, and the chips checked below show them as "陶瓷" and "钟表".
        labels.row(1).tap()
        labels.row(2).tap()
        filter.findViewById<View>(R.id.tvComplete).tap()
        val page = a.allPage { it == listOf("黄铜自鸣钟", "铜镀金写字人钟", "汝窑天青釉盘", "粉彩花卉纹碗", "青花缠枝莲纹梅瓶") }
        assertEquals(listOf("陶瓷", "钟表"), a.findViewById<RecyclerView>(R.id.rv_filter_list).texts())
        // The query keeps orderBy=1 from the earlier sort alongside both chosen ids; "22%2C%2023"
        // is the URL-encoded "22, 23".
        assertTrue(Server.server.requests().any { it.contains("findPage?type=0&orderBy=1&categoryId=22%2C%2023&pageNum=1") })
        // Only five results come back, so the load-more module reports End and asks for no further
        // page.
        assertEquals(LoadMoreStatus.End, page.adapter.loadMoreModule.loadMoreStatus)
    }

    /** Opened with a label (the art page's label chip): every tab starts filtered by it, shown as a chip, tabs hidden. */
    @Test
    fun openedWithALabel() {
        // The label passed in has id "23", the same id the filter request above sends for "钟表".
        ArtFeedsFragment.launch(app, ArtLabel("23", "钟表", 2, false))
        val a = startedActivity()
        // Only the two clock items are listed, showing the label already applies to the first
        // load.
        a.allPage { it == listOf("铜镀金写字人钟", "黄铜自鸣钟") }
        assertEquals(listOf("钟表"), a.findViewById<RecyclerView>(R.id.rv_filter_list).texts())
        assertEquals(View.GONE, a.findViewById<View>(R.id.tl_indicator).visibility)
    }
}
