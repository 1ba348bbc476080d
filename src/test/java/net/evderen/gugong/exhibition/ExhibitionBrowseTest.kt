/*
 * A Robolectric test that opens MainActivity and works through the exhibition home tab. It waits
 * for the feed's five items and the banner text, switches category tabs and toggles the card
 * style. It then opens the sort sheet, rebuilds the activity while the sheet shows, and picks a
 * new sort. After the rebuild, the activity, the home fragment, the feed fragment and the sheet
 * are all looked up again. The instances held before the rebuild no longer back the screen.
 */
package net.evderen.gugong.exhibition

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.evderen.gugong.R
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.components.fragment.FeedsSortSelectorFragment
import net.evderen.gugong.ui.exhibition.ExhibitionFeedBigImageCardHolder
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsFragment
import net.evderen.gugong.ui.exhibition.ExhibitionFragment
import net.evderen.gugong.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExhibitionBrowseTest {
    @Before
    fun server() { Server.server }

    /**
     * Reads names straight from the adapter's data, which need not have been laid out yet.
     */
    private fun names(f: ExhibitionFeedsFragment) = f.adapter.data.map { it.name }

    /** Home tab banner, category tabs, card style toggle and the sort sheet. */
    @Test
    fun browseExhibitions() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = controller.get()
        var home = main.supportFragmentManager.fragments.filterIsInstance<ExhibitionFragment>().single()
        var feeds = home.childFragmentManager.fragments.filterIsInstance<ExhibitionFeedsFragment>().single()
        // The unfiltered "全部" tab shows five exhibitions once the first page has loaded.
        Server.await { feeds.adapter.data.size.takeIf { it == 5 } }
        // Also waits for the banner text, which may arrive separately from the feed list.
        Server.await { Screens.texts(main).takeIf { "青绿之间见山河" in it } }
        val tabs = main.findViewById<TabLayout>(R.id.tl_exhibition_feeds_tabs)
        assertEquals(listOf("全部", "线上", "线下", "编辑"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Tab 2 is "线下"; its filtered page holds the single item "陶瓷馆".
        tabs.getTabAt(2)!!.select()
        assertEquals(listOf("陶瓷馆"), Server.await { names(feeds).takeIf { it.size == 1 } })
        tabs.getTabAt(0)!!.select()
        // Going back to tab 0 reloads the full five, so the same feed fragment serves every tab.
        Server.await { feeds.adapter.data.size.takeIf { it == 5 } }

        idle(); main.findViewById<View>(R.id.iv_list_style).performClick(); idle()
        assertTrue(main.findViewById<View>(R.id.iv_list_style).isSelected)
        // With the style toggle selected, position 0 is bound with the big-image card holder.
        assertTrue(feeds.recyclerView.findViewHolderForAdapterPosition(0) is ExhibitionFeedBigImageCardHolder)

        main.findViewById<View>(R.id.iv_sort).performClick(); idle()
        // a rotation while the sheet shows brings it back, still on the current sort
        controller.recreate()
        main = controller.get()
        home = main.supportFragmentManager.fragments.filterIsInstance<ExhibitionFragment>().single()
        feeds = home.childFragmentManager.fragments.filterIsInstance<ExhibitionFeedsFragment>().single()
        // Exactly one sort sheet is expected among the home fragment's children after the rebuild.
        val sheet = home.childFragmentManager.fragments.filterIsInstance<FeedsSortSelectorFragment>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.list)
        // The sheet's texts in view order are the title, the four options and the confirm button.
        assertEquals(listOf("排序", "默认排序", "最新", "最多点赞", "最多浏览", "确定"), Screens.texts(sheet.requireView()))
        // Position 0, "默认排序", stays checked because no other sort has been confirmed yet.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_checked).isSelected)
        // Position 1 is "最新"; tapping only marks it, and the button below applies it.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick(); idle()
        sheet.requireView().findViewById<View>(R.id.btn_sort).performClick()
        // the restored list shows the old order until the sorted page arrives
        val latest = listOf("千里江山——历代青绿山水画特展", "紫禁城建成六百年", "数字文物库·线上展", "清代宫廷钟表展", "陶瓷馆")
        // Both conditions sit in one await, since the orderBy=1 request can be seen before the
        // adapter holds the reordered list.
        Server.await { names(feeds).takeIf { Server.server.requests().last().contains("orderBy=1") && it == latest } }
    }
}
