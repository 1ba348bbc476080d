/*
 * Robolectric tests for search against the test Server. These cover recommended keywords, refusing
 * an empty query, keeping history across visits, the order and cap of history, and the result tabs
 * with their counts and empty views. history() and tabs() read the visible chip and tab texts, and
 * Server.await waits for data loaded off the main flow.
 */
package net.evderen.gugong.art

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import net.evderen.gugong.R
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.social.screen
import net.evderen.gugong.testing.startedController
import net.evderen.gugong.testing.tap
import net.evderen.gugong.social.texts
import net.evderen.gugong.testing.Screens.app
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.search.SearchFragment
import net.evderen.gugong.ui.search.SearchViewModel
import net.evderen.gugong.ui.search_result.SearchArtResultFragment
import net.evderen.gugong.ui.search_result.SearchExhibitionResultFragment
import net.evderen.gugong.ui.search_result.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun server() { Server.server }

    /**
     * Reads the history chips' texts in display order.
     */
    private fun Activity.history() = findViewById<ChipGroup>(R.id.cg_search_history).texts()

    /** Recommended keywords from the server, an empty query refused, a search kept in the history across visits. */
    @Test
    fun searchWithHistory() {
        SearchFragment.launch(app)
        var c = startedController()
        val a = c.get()
        val recommended = Server.await { a.findViewById<ChipGroup>(R.id.cg_recommend_search).texts().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("书画", "山水", "宫殿建筑", "陶瓷", "钟表", "数字展览"), recommended)
        // With the field empty, the search button starts nothing.
        a.findViewById<View>(R.id.clear_image_view).tap()
        assertNull(shadowOf(app).nextStartedActivity)
        a.findViewById<EditText>(R.id.et_search).setText("钟")
        a.findViewById<View>(R.id.clear_image_view).tap()
        // The result screen is a host activity that names its fragment in the FRAGMENT_CLASS_NAME
        // extra.
        assertEquals(SearchResultFragment::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("FRAGMENT_CLASS_NAME"))
        assertEquals(listOf("钟"), Server.await { a.history().takeIf { it.isNotEmpty() } })
        // The first screen is destroyed before relaunching, so the history must come from storage,
        // not memory.
        c.pause().stop().destroy()

        SearchFragment.launch(app, "故宫")
        c = startedController()
        // Launching with a preset key does not add it to the history; only the searched "钟" is
        // there.
        assertEquals(listOf("钟"), Server.await { c.get().history().takeIf { it.isNotEmpty() } })
    }

    /** The history as the code keeps it: newest first, a repeated key moved to the front, at most ten shown. */
    @Test
    fun historyOrder() {
        (0..11).map { "k$it" }.plus("k3").forEach {
            // Thirteen saves are made: k0 to k11, then k3 again. The expected list puts k3 first,
            // then k11 down to k4, then k2, which gives ten entries with no duplicate k3, while k1
            // and k0 are dropped. The 2 ms sleep keeps each save apart in time.
            SearchViewModel.saveNewSearchKeyToHistory(app, SearchKey("", it))
            Thread.sleep(2)
        }
        SearchFragment.launch(app)
        val a = startedController().get()
        assertEquals(listOf("k3", "k11", "k10", "k9", "k8", "k7", "k6", "k5", "k4", "k2"),
            Server.await { a.history().takeIf { it.isNotEmpty() } })
    }

    /**
     * Collects every tab's title, which includes the hit count, such as "展览 1".
     */
    private fun Activity.tabs() = findViewById<TabLayout>(R.id.tl_indicator).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /** Exhibition and art tabs with the server's counts; a search with no hits shows each tab's empty view. */
    @Test
    fun searchResults() {
        SearchResultFragment.launch(app, SearchKey("", "钟"))
        val a = startedController().get()
        Server.await { a.tabs().takeIf { it == listOf("展览 1", "文物 2") } }
        val f = a.screen<SearchResultFragment>()
        // The two result fragments are children of SearchResultFragment, and single() asserts that
        // there is one of each.
        val ex = f.childFragmentManager.fragments.filterIsInstance<SearchExhibitionResultFragment>().single()
        val art = f.childFragmentManager.fragments.filterIsInstance<SearchArtResultFragment>().single()
        assertEquals(listOf("清代宫廷钟表展"), ex.adapter.data.map { it.name })
        assertEquals(listOf("铜镀金写字人钟", "黄铜自鸣钟"), art.adapter.data.map { it.name })

        // A new query on the same screen reloads both tabs. With no hits, both counts show 0 and
        // each tab shows its empty view.
        a.findViewById<EditText>(R.id.et_search).setText("zzz")
        a.findViewById<View>(R.id.iv_search).tap()
        Server.await { a.tabs().takeIf { it == listOf("展览 0", "文物 0") } }
        assertEquals(listOf("暂无数据"), ex.emptyView!!.texts())
        assertEquals(listOf("暂无数据"), art.emptyView!!.texts())
    }
}
