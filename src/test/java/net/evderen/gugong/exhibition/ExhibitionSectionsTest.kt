/*
 * Opens each section screen of exhibition 1 through that screen's own static launch and follows
 * the BasicActivity it starts. It then checks the texts on screen and, for list screens, the
 * adapter items in order. Each test builds its activity with open, waits with shows or with a
 * direct await on adapter data, and finds the hosted fragment with the screen extension. The
 * expected strings must match what Server serves for these ids.
 */
package net.evderen.gugong.exhibition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.evderen.gugong.R
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.OnlyExhibitionLocation
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.exhibition_art_feeds.ArtFeedsForExhibitionFragment
import net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailFragment
import net.evderen.gugong.ui.exhibition_internal_map.InternalMapWithExhibitionLocationFragment
import net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesFragment
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitFragment
import net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoFragment
import net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsFragment
import net.evderen.gugong.ui.widget.MuseumFlatMapView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens an exhibition's detail opens, each started by its own launch helper for exhibition 1. */
@RunWith(RobolectricTestRunner::class)
class ExhibitionSectionsTest {
    @Before
    fun server() { Server.server }

    /**
     * The launch lambda runs first so that Screens.follow has a started BasicActivity to pick up.
     * The activity is returned for the lookups that follow.
     */
    private fun open(launch: () -> Unit): FragmentActivity { launch(); return Screens.follow(BasicActivity::class.java) }

    /**
     * The block yields the screen's texts only once every given string is among them, and null
     * before that. The order of the strings and any extra texts on screen make no difference.
     */
    private fun shows(a: FragmentActivity, vararg texts: String) = Server.await { Screens.texts(a).takeIf { it.containsAll(texts.toList()) } }

    /**
     * single() throws when the activity holds no fragment of type F or more than one, so a wrong
     * host screen fails loudly.
     */
    private inline fun <reified F : Fragment> FragmentActivity.screen() = supportFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun units() {
        val a = open { ExhibitionUnitFragment.launch(Screens.app, "1") }
        shows(a, "展览单元", "第一单元 青绿之源", "第二单元 山水之境", "隋唐至北宋的青绿山水。", "千里江山图（局部）", "青绿山水图轴")
    }

    @Test
    fun exhibits() {
        val a = open { ArtFeedsForExhibitionFragment.launch(Screens.app, "1") }
        shows(a, "展品", "千里江山图（局部）", "绘画 北宋", "故00001")
        // Unlike shows, this checks the whole adapter list and its order (three items), not only
        // the rows laid out.
        assertEquals(listOf("千里江山图（局部）", "青绿山水图轴", "溪山行旅图（摹本）"), a.screen<ArtFeedsForExhibitionFragment>().adapter.data.map { it.name })
    }

    @Test
    fun videos() {
        val a = open { ExhibitionVideoFragment.launch(Screens.app, "1") }
        shows(a, "展览视频", "千里江山图导览", "03:25", "青绿颜料的秘密", "05:10")
    }

    @Test
    fun pictures() {
        val a = open { ExhibitionPicturesFragment.launch(Screens.app, "1") }
        // The block returns the adapter list only when it is non-empty, so the assertion below
        // never runs against a list still loading.
        val pictures = Server.await { a.screen<ExhibitionPicturesFragment>().adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("展厅入口", "长卷展柜"), pictures.map { it.name })
        // The footer text is checked after the two items are in place.
        shows(a, "展览图片", "没有更多了")
    }

    @Test
    fun onTheMap() {
        val a = open { InternalMapWithExhibitionLocationFragment.launch(Screens.app, "1") }
        val map = a.findViewById<MuseumFlatMapView>(R.id.mapView)
        // addTagDelegate is a private field of the map view, so it is read by reflection with the
        // access check turned off. Renaming that field breaks this test.
        val delegate = MuseumFlatMapView::class.java.getDeclaredField("addTagDelegate").apply { isAccessible = true }
        val pins = Server.await { (delegate.get(map) as MuseumFlatMapView.AddTagDelegate<*>).data.takeIf { it.isNotEmpty() } }
        // Each pin's data item is cast to OnlyExhibitionLocation. Exactly one pin, at one address,
        // is expected.
        assertEquals(listOf("武英殿"), pins.map { (it as OnlyExhibitionLocation).address })
    }

    @Test
    fun newsArticle() {
        val a = open { ExhibitionInfoDetailFragment.launch(Screens.app, "601", "") }
        shows(a, "千里江山特展开幕")
        // The web view must load the article path for id 601 on the test server's base URL, with
        // from=client appended. The shadow records the last URL it was asked to load.
        assertEquals(Server.server.baseUrl() + "/web/information/601?from=client", shadowOf(a.screen<ExhibitionInfoDetailFragment>().webView).lastLoadedUrl)
    }

    @Test
    fun relatedByLabel() {
        val a = open { RelatedExhibitionFeedsFragment.launch(Screens.app, "1", "书画") }
        // The header carries the label and the count 2, which matches the two exhibitions the
        // adapter must hold.
        shows(a, "标签 书画 相关展览 / 2 个", "千里江山——历代青绿山水画特展")
        assertEquals(listOf("千里江山——历代青绿山水画特展", "数字文物库·线上展"), a.screen<RelatedExhibitionFeedsFragment>().adapter.data.map { (it as Exhibition).name })
    }
}
