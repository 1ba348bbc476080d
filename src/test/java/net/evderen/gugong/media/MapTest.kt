/*
 * Checks the museum map tab: the pins it loads for showing and past exhibitions, switching to the
 * past tab, and where a tap on a pin leads. Pins carry their place as fractions of the map image,
 * under widthPercent and heightPercent for showing pins and wideProportion and highProportion for
 * past ones. tapPin turns these into view coordinates once the image is ready and sends the map a
 * press and a release there.
 */
package net.evderen.gugong.media

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import net.evderen.gugong.R
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.internal_map.InternalMapFragment
import net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsFragment
import net.evderen.gugong.ui.widget.MuseumFlatMapView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapTest {
    @Before
    fun server() { Server.server }

    private fun mapTab(): InternalMapFragment {
        val main = mainActivity()
        main.findViewById<android.view.View>(R.id.tv_internal_map).performClick()
        return main.fragments[1] as InternalMapFragment
    }

    /** Draws the map until its image is ready, then taps the pin drawn at the given proportions. */
    private fun tapPin(map: MuseumFlatMapView, x: Float, y: Float) {
        drawUntilReady(map)
        // Fractions times the image size give source pixels, e.g. 0.25 of a 1000-pixel-wide image
        // is x 250, which sourceToViewCoord then maps into the view; the !! relies on
        // drawUntilReady having made the view ready.
        val p = map.sourceToViewCoord(x * map.sWidth, y * map.sHeight)!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val t = SystemClock.uptimeMillis()
            // Down and up are sent at the same point, 2 px above the pin's point, each with its
            // own fresh event time, so the map sees one tap.
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p.x, p.y - 2, 0))
        }
    }

    @Test
    fun mapTabShowsPinsOfShowingAndPastExhibitions() {
        val map = mapTab()
        val showing = Server.await { map.showingDelegate.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("武英殿", "午门", "神武门", "文华殿"), showing.map { it.address })
        assertEquals(listOf("奉先殿"), map.passedDelegate.data.map { it.address })
        map.binding.tvPassed.performClick()
        assertEquals(listOf(false, true, false), with(map.binding) { listOf(tvShowing.isSelected, tvPassed.isSelected, llShowingTips.isShown) })
    }

    @Test
    fun showingPinOpensPagerAtItsExhibition() {
        val map = mapTab()
        // Taps the last of the four showing pins, so the feeds activity is expected to open its
        // pager at index 3.
        val pin = Server.await { map.showingDelegate.data.lastOrNull() }
        tapPin(map.binding.mfmvMap, pin.widthPercent, pin.heightPercent)
        val feeds = startedActivity()
        assertEquals("InternalMapShowingExhibitionFeedsActivity", feeds.javaClass.simpleName)
        val pager = feeds.findViewById<ViewPager2>(R.id.vp_pager)
        assertEquals(3, pager.currentItem)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("陶瓷馆", page.findViewById<android.widget.TextView>(R.id.tv_exhibition_title).text.toString())
    }

    @Test
    fun pastPinOpensListOfItsExhibitions() {
        val map = mapTab()
        val pin = Server.await { map.passedDelegate.data.firstOrNull() }
        map.binding.tvPassed.performClick()
        tapPin(map.binding.mfmvMap, pin.wideProportion, pin.highProportion)
        val list = hostedFragment<InternalMapPassedExhibitionFeedsFragment>()
        val items = Server.await { list.adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("清代宫廷钟表展"), items.map { it.name })
        assertEquals("往期展览", topBarTitle(list.requireActivity()))
    }
}
