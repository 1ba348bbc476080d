/*
 * Opens the explore tab of the main activity and checks the four adapters it fills from the test
 * server: information, online and video exhibitions by name or title, and hot arts grouped by
 * category. Each hot-arts entry is itself a list, whose first item gives the category name. The
 * test ends by checking that some of these names are really drawn in the fragment's views.
 */
package net.evderen.gugong.media

import android.view.View
import net.evderen.gugong.R
import net.evderen.gugong.testing.Screens.texts
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.explore.ExploreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Before
    fun server() { Server.server }

    @Test
    fun exploreTabShowsItsFourSections() {
        val main = mainActivity()
        main.findViewById<View>(R.id.tv_explore).performClick()
        val explore = main.fragments[2] as ExploreFragment
        // Waits on the hot-arts adapter only, then idles 100 ms so the other sections and the
        // views are laid out before they are read.
        Server.await { explore.hotArtsAdapter.data.takeIf { it.isNotEmpty() } }
        idle(100)
        assertEquals(listOf("千里江山——历代青绿山水画特展", "紫禁城建成六百年", "陶瓷馆"), explore.informationExhibitionAdapter.data.map { it.name })
        assertEquals(listOf("千里江山——历代青绿山水画特展", "数字文物库·线上展"), explore.onlineExhibitionAdapter.data.map { it.name })
        assertEquals(listOf("一幅画里的北宋山河", "石青石绿从何而来", "元明青花瓷", "会写字的钟"), explore.videoExhibitionAdapter.data.map { it.title })
        assertEquals(listOf("绘画", "建筑构件", "陶瓷", "钟表"), explore.hotArtsAdapter.data.map { it[0].categoryName })
        assertTrue(texts(explore.requireView()).containsAll(listOf("千里江山——历代青绿山水画特展", "一幅画里的北宋山河")))
    }
}
