/*
 * Robolectric tests for the older exhibit screens, each started with intent extras against the
 * test server. They cover search by label or keyword, exhibition detail and collecting, an
 * exhibition's art list and search within it, and art detail with its picture and narration. They
 * also cover the picture viewer's tap handling and the web page screen. The helper showing waits
 * until a screen's texts contain a string, and that is how every test syncs with asynchronous
 * loading. Screens opened by the code under test are read from the application's started-activity
 * queue, through follow or nextStartedActivity.
 */
package net.evderen.gugong.legacy

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import net.evderen.gugong.R
import net.evderen.gugong.ac.CommonWebViewActivity
import net.evderen.gugong.ac.ShowMultiPictureActivity
import net.evderen.gugong.ac.exhibit.ArtDetailActivity
import net.evderen.gugong.ac.exhibit.ArtSearchResultActivity
import net.evderen.gugong.ac.exhibit.ExhibitDetailActivity
import net.evderen.gugong.ac.exhibit.ExhibitSearchLabelActivity
import net.evderen.gugong.ac.exhibit.ExhibitSearchResultActivity
import net.evderen.gugong.ac.exhibit.MoreArtListActivity
import net.evderen.gugong.ac.search.ArtSearchActivity
import net.evderen.gugong.testing.Screens.app
import net.evderen.gugong.testing.Screens.follow
import net.evderen.gugong.testing.Screens.start
import net.evderen.gugong.testing.Screens.texts
import net.evderen.gugong.testing.Screens.toast
import net.evderen.gugong.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LegacyExhibitTest {
    @Before
    fun setUp() {
        Server.server
        // Each test gets its own event bus, so events left by an earlier test do not reach this
        // one.
        net.evderen.gugong.testing.Screens.newEventBus()
    }

    /**
     * Returns the screen's text list once it contains text; until then the await keeps polling.
     */
    private fun showing(a: android.app.Activity, text: String) = Server.await { texts(a).takeIf { text in it } }

    @Test
    fun exhibitionSearchByTagOrKeyword() {
        val labels = start(ExhibitSearchLabelActivity::class.java)
        showing(labels, "钟表")
        assertTrue(texts(labels).containsAll(listOf("书画", "山水", "宫殿建筑", "陶瓷", "钟表", "数字展览")))
        // Once the labels are shown, the loading view must have been hidden.
        assertFalse(labels.findViewById<View>(R.id.lv_loading).isShown)
        clickText(labels.window.decorView, "钟表")
        val byTag = follow(ExhibitSearchResultActivity::class.java)
        showing(byTag, "清代宫廷钟表展")
        // The tag result leaves out exhibitions that lack the tag, such as "陶瓷馆".
        assertFalse("陶瓷馆" in texts(byTag))
        // one press of Enter (down and up) opens one search
        byTag.findViewById<EditText>(R.id.et_art_search).apply { setText("陶瓷") }.let {
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        }
        // The first read takes the started search; the null on the second read proves no other
        // start was queued.
        assertEquals("陶瓷", shadowOf(app).nextStartedActivity.getStringExtra("keyword"))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        val again = start(ExhibitSearchLabelActivity::class.java)
        // The IME search action on the label screen starts the same keyword search.
        again.findViewById<EditText>(R.id.et_art_search).apply { setText("陶瓷") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        showing(follow(ExhibitSearchResultActivity::class.java), "陶瓷馆")
        // A keyword with no match shows the empty text "暂无数据".
        showing(start(ExhibitSearchResultActivity::class.java, Intent().putExtra("keyword", "没有这个展览")), "暂无数据")
    }

    @Test
    fun exhibitionDetailCollectsForASignedInUser() {
        val detail = start(ExhibitDetailActivity::class.java, Intent().putExtra("exhibitid", "2").putExtra("position", 0))
        showing(detail, "紫禁城建成六百年")
        val collect = detail.findViewById<View>(R.id.iv_collect)
        // The returned email identifies the signed-in user whose favourites the server is asked
        // about below.
        val email = legacyLogin()
        collect.performClick()
        assertEquals("收藏成功", Server.await { toast() })
        assertTrue(collect.isSelected)
        // The server now lists exhibition "2" for that user, so the click reached the server and
        // did not only change the icon.
        assertEquals(listOf("2"), Server.server.favourites(email, 0))
        collect.performClick()
        // The awaited toast must differ from "收藏成功", because that earlier toast could still be the
        // latest one.
        assertEquals("已取消收藏", Server.await { toast()?.takeIf { it != "收藏成功" } })
        assertFalse(collect.isSelected)
        // the recommended arts open the exhibition's art list
        detail.findViewById<View>(R.id.iv_four_img).performClick()
        // The art list is opened for the same exhibition id the detail was started with.
        assertEquals("2", shadowOf(app).nextStartedActivity.getStringExtra("exhibitid"))
    }

    @Test
    fun anExhibitionsArtsAndASearchWithinIt() {
        val list = start(MoreArtListActivity::class.java, Intent().putExtra("exhibitid", "1"))
        showing(list, "千里江山图（局部）")
        assertTrue(texts(list).containsAll(listOf("青绿山水图轴", "溪山行旅图（摹本）")))
        list.findViewById<View>(R.id.ll_search_art).performClick()
        val search = follow(ArtSearchActivity::class.java)
        val edit = search.findViewById<EditText>(R.id.et_art_search)
        edit.setText("溪山")
        // Only an ACTION_UP is sent here, and that alone starts the search on this screen.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val result = follow(ArtSearchResultActivity::class.java)
        showing(result, "溪山行旅图（摹本）")
        // The result is narrowed to the keyword and leaves out the exhibition's other arts.
        assertFalse("青绿山水图轴" in texts(result))
        clickText(result.window.decorView, "溪山行旅图（摹本）")
        // The tapped result opens art "103".
        assertEquals("103", shadowOf(app).nextStartedActivity.getStringExtra("artid"))
        // A keyword without matches inside exhibition "1" shows the empty text.
        showing(start(ArtSearchResultActivity::class.java, Intent().putExtra("exhibitid", "1").putExtra("keyword", "钟")), "暂无数据")
    }

    @Test
    fun artDetailShowsTheArtAndOpensItsPicture() {
        val art = start(ArtDetailActivity::class.java, Intent().putExtra("artid", "101"))
        showing(art, "千里江山图（局部）")
        assertTrue(art.findViewById<TextView>(R.id.tv_art_attr).text.contains("北宋"))
        assertTrue("青绿山水长卷，北宋王希孟十八岁时所作。" in texts(art)) // the server's text, shown as it comes
        art.findViewById<View>(R.id.iv_top).performClick()
        val viewer = follow(ShowMultiPictureActivity::class.java)
        // Exactly one image URL is passed to the viewer, and it is this art's picture file.
        assertTrue(viewer.intent.getStringArrayListExtra("imageUrlArray")!!.single().endsWith("/files/art-101.png"))
        start(ArtDetailActivity::class.java, Intent().putExtra("artid", "999"))
        // An unknown id ends in a toast, not in a filled page.
        assertEquals("藏品不存在", Server.await { toast() })
    }

    @Test
    fun artDetailPlaysItsNarration() {
        // the device's player: the server's narration for art 101 lasts 95 s
        val url = Server.server.baseUrl() + "/files/narration-101.mp3"
        // Registers the URL with the shadow player so it reports a duration of 95,000 ms for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(95_000, 0))
        val art = start(ArtDetailActivity::class.java, Intent().putExtra("artid", "101"))
        Server.await { art.findViewById<View>(R.id.iv_audio).takeIf { it.isShown } }.performClick()
        Server.await { art.findViewById<View>(R.id.rlAudio).takeIf { it.isShown } }
        // 95,000 ms is 95 s, or 1 min 35 s, shown as hours:minutes:seconds.
        assertEquals("0:01:35", art.findViewById<TextView>(R.id.tv_audio_total_time).text.toString())
        // The seek bar works in milliseconds, so its max equals the full duration.
        assertEquals(95_000, art.findViewById<SeekBar>(R.id.sbProgress_audio).max)
    }

    @Test
    fun pictureViewerPagesThroughItsPictures() {
        val urls = arrayListOf(Server.server.baseUrl() + "/files/art-101.png", Server.server.baseUrl() + "/files/art-102.png")
        // Position 1 opens the second of two pictures.
        val viewer = start(ShowMultiPictureActivity::class.java, Intent().putExtra("position", 1).putStringArrayListExtra("imageUrlArray", urls))
        // The counter reads current - total, here 2 of 2.
        assertEquals("2 - 2", viewer.findViewById<TextView>(R.id.tvPageNum).text.toString())
        // Waits until the current page's image holds a loaded bitmap.
        val image = Server.await { (viewer.supportFragmentManager.fragments.last().view as android.view.ViewGroup?)
            ?.getChildAt(0)?.let { it as android.widget.ImageView }?.drawable as? android.graphics.drawable.BitmapDrawable }
        assertTrue(image.bitmap.width > 0)
        // a long press is no tap; a tap soon after a double tap (zoom) is one, and closes the viewer
        val page = viewer.supportFragmentManager.fragments.last().requireView()
        // Lets the main looper run for afterMs before sending each touch, so the gesture timing
        // depends on these waits.
        fun touch(action: Int, afterMs: Long) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(afterMs))
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        }
        // A 600 ms hold followed by 500 ms of idling leaves the viewer open.
        touch(MotionEvent.ACTION_DOWN, 0); touch(MotionEvent.ACTION_UP, 600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(viewer.isFinishing)
        // A down and an up 50 ms apart, twice, give the double tap.
        touch(MotionEvent.ACTION_DOWN, 0); touch(MotionEvent.ACTION_UP, 50)
        touch(MotionEvent.ACTION_DOWN, 50); touch(MotionEvent.ACTION_UP, 50)
        // The next down comes 250 ms after that, and its up 150 ms later; the 500 ms idle then
        // lets the single tap finish the viewer.
        touch(MotionEvent.ACTION_DOWN, 250); touch(MotionEvent.ACTION_UP, 150)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun webPageLoadsItsUrlAndShowsItsTitle() {
        val url = Server.server.baseUrl() + "/web/help/contact"
        val web = start(CommonWebViewActivity::class.java, Intent().putExtra("url", url).putExtra("title", "关于我们"))
        val view = web.findViewById<WebView>(R.id.webView)
        // Waits until the WebView was asked to load the exact URL passed in.
        assertEquals(url, Server.await { shadowOf(view).lastLoadedUrl })
        // Calls the client's page-finished callback directly, since Robolectric's WebView loads no
        // page; this is when the title is shown.
        shadowOf(view).webViewClient.onPageFinished(view, url)
        assertEquals("关于我们", web.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
