/*
 * Launches the picture viewer with two server pictures and start index 1, and checks it opens on
 * the second page with two pages in all, then that a tap on the loaded picture closes the viewer.
 */
package net.evderen.gugong.media

import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.view.BigImageView
import net.evderen.gugong.R
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.picture_viewer.PictureViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PictureViewerTest {
    @Before
    fun server() { Server.server }

    @Test
    fun viewerOpensAtTheChosenPictureAndClosesOnTap() {
        val main = mainActivity()
        val urls = arrayListOf("/files/picture-501.png", "/files/picture-502.png").map { Server.server.baseUrl() + it }
        PictureViewerActivity.launch(main, ArrayList(urls), 1, main.findViewById(R.id.tv_explore))
        val viewer = startedActivity() as PictureViewerActivity
        assertEquals(1, viewer.binding.root.currentItem)
        assertEquals(2, viewer.binding.root.adapter!!.itemCount)
        // The page is taken from the ViewPager2's inner RecyclerView; position 1's view holder is
        // laid out because the pager is showing that page.
        val page = (viewer.binding.root.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        val image = page.findViewById<BigImageView>(R.id.big_image_view)
        // the tap goes to the image view BigImageView makes once the picture has loaded from the server
        Server.await { image.ssiv }.performClick()
        assertTrue(viewer.isFinishing)
    }
}
