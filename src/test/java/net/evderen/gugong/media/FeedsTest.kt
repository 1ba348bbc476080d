/*
 * Opens each feed page from the explore tab's floating menu, waits for its first data from the
 * test server, and checks the names, the top bar title and where a tap on the first row leads: the
 * panorama web page, the video detail screen or the picture viewer. A last test points the app at
 * an address that refuses connections and expects the empty view. Both helpers keep one order:
 * wait for data, idle, then look up laid-out view holders.
 */
package net.evderen.gugong.media

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import net.evderen.gugong.R
import net.evderen.gugong.testing.Screens.texts
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsFragment
import net.evderen.gugong.ui.picture_feeds.PictureFeedsFragment
import net.evderen.gugong.ui.picture_viewer.PictureViewerActivity
import net.evderen.gugong.ui.video_detail.VideoDetailActivity
import net.evderen.gugong.ui.video_feeds.VideoFeedsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedsTest {
    @Before
    fun server() { Server.server }

    /**
     * Returns the concrete fragment with the first row's view. The await ends only once the
     * adapter holds data, and the 100 ms idle lets the RecyclerView lay out, since
     * findViewHolderForAdapterPosition gives null for rows not yet laid out and the !! would then
     * throw.
     */
    private fun <F : BaseRefreshAndLoadMoreFragment<*>> feed(menuId: Int): Pair<F, View> {
        val f = hostedFragment<F>(menuEntry(menuId))
        Server.await { f.adapter.data.takeIf { it.isNotEmpty() } }
        idle(100)
        return f to f.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The first page of a row's pager, laid out. */
    private fun page(row: View, pagerId: Int): View =
        (row.findViewById<ViewPager2>(pagerId).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun panoramaFeedsOpenThePanoramaPage() {
        val (f, row) = feed<PanoramaFeedsFragment>(R.id.tv_panorama)
        assertEquals(listOf("千里江山——历代青绿山水画特展", "紫禁城建成六百年"), f.adapter.data.map { it.name })
        assertEquals("全景", topBarTitle(f.requireActivity()))
        assertEquals("千里江山——历代青绿山水画特展", row.findViewById<TextView>(R.id.tv_title).text.toString())
        // Idles a full second before tapping so the click is not dropped by the debounce.
        idle()
        row.findViewById<View>(R.id.iv_panoramic).performClick()
        val browser = hostedFragment<BrowserFragment>()
        assertEquals(Server.server.baseUrl() + "/web/panorama/1", browser.requireArguments().getString("EXTRA_URL"))
    }

    @Test
    fun videoFeedsOpenTheVideo() {
        val (f, row) = feed<VideoFeedsFragment>(R.id.tv_videos)
        assertEquals(listOf("千里江山——历代青绿山水画特展", "陶瓷馆", "清代宫廷钟表展"), f.adapter.data.map { it.name })
        assertEquals("视频列表", topBarTitle(f.requireActivity()))
        idle()
        page(row, R.id.vp_videos).performClick()
        val video = startedActivity() as VideoDetailActivity
        assertEquals("201", video.viewModel.videoId)
    }

    @Test
    fun pictureFeedsOpenThePicture() {
        val (f, row) = feed<PictureFeedsFragment>(R.id.tv_pictures)
        assertEquals(listOf("千里江山——历代青绿山水画特展", "紫禁城建成六百年", "陶瓷馆", "清代宫廷钟表展"), f.adapter.data.map { it.name })
        assertEquals(f.getString(R.string.label_picture), topBarTitle(f.requireActivity()))
        idle()
        page(row, R.id.vp_pictures).findViewById<View>(R.id.ivPicture0).performClick()
        val viewer = startedActivity() as PictureViewerActivity
        assertEquals(listOf(Server.server.baseUrl() + "/files/picture-501.png"), viewer.pictureUrls.map { it.toString() })
    }

    @Test
    fun failedFeedShowsTheEmptyView() {
        // The property is read as the server address, so with a loopback port expected to refuse
        // connections the load fails; the finally block puts back the test server's URL so later
        // tests in the same run still reach it.
        System.setProperty("gugong.server", "http://127.0.0.1:9")
        try {
            val f = hostedFragment<VideoFeedsFragment>(menuEntry(R.id.tv_videos))
            Server.await { f.emptyView?.takeIf { it.isShown } }
            assertEquals(listOf("暂无数据"), texts(f.emptyView!!))
        } finally {
            System.setProperty("gugong.server", Server.server.baseUrl())
        }
    }
}
