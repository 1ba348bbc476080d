/*
 * Launches the video detail screen for a video id and waits for its player. One test follows the
 * player to its load error and then toggles full screen, checking orientation, which bars show and
 * the label, and that back first leaves full screen and then closes the screen. Another pauses and
 * resumes the activity and checks that the player's play-when-ready flag follows. The last uses an
 * id the server does not know and expects the screen to close with the server's message as a
 * toast.
 */
package net.evderen.gugong.media

import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.view.isVisible
import androidx.media3.datasource.HttpDataSource
import androidx.test.platform.app.InstrumentationRegistry
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.video_detail.VideoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @Before
    fun server() { Server.server }

    private fun video(id: String): VideoDetailActivity {
        VideoDetailActivity.launch(mainActivity(), id)
        return startedActivity() as VideoDetailActivity
    }

    @Test
    fun videoPlaysInFullScreenAndBack() {
        val v = video("201")
        val player = Server.await { v.player }
        assertEquals(listOf("千里江山——历代青绿山水画特展", "千里江山图导览"), listOf(v.binding.tvTitle.text, v.binding.tvSubtitle.text).map { it.toString() })
        // the seed's mp4 is not served: the player reports the 404 and the screen stays
        val error = Server.await { player.playerError }
        assertTrue(error.cause is HttpDataSource.InvalidResponseCodeException)
        assertFalse(v.isFinishing)
        // Idles past the click debounce before the full-screen tap; the same is done before the
        // final back tap.
        idle()
        v.binding.pvPlayer.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, v.requestedOrientation)
        assertEquals(listOf(true, false), listOf(v.binding.ivVideoLock.isVisible, v.binding.llBottomActionBarContainer.isVisible))
        assertEquals("千里江山——历代青绿山水画特展", v.binding.tvLabel.text.toString())
        // In full screen, back only returns to portrait and restores the bars; the second back tap
        // at the end is what closes the screen.
        v.binding.ivBack.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, v.requestedOrientation)
        assertEquals(listOf(false, true), listOf(v.binding.ivVideoLock.isVisible, v.binding.llBottomActionBarContainer.isVisible))
        assertEquals("视频", v.binding.tvLabel.text.toString())
        // the bar comes and goes with the controls again
        v.binding.pvPlayer.hideController(); idle()
        assertFalse(v.binding.llBottomActionBarContainer.isVisible)
        v.binding.pvPlayer.showController(); idle()
        assertTrue(v.binding.llBottomActionBarContainer.isVisible)
        idle()
        v.binding.ivBack.performClick()
        assertTrue(v.isFinishing)
    }

    @Test
    fun leavingTheScreenPausesTheVideoUntilItComesBack() {
        val v = video("201")
        val player = Server.await { v.player }
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(v)
        assertFalse(player.playWhenReady)
        instrumentation.callActivityOnResume(v)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun unknownVideoClosesWithTheServerMessage() {
        val v = video("999")
        Server.await { v.isFinishing.takeIf { it } }
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast())
    }
}
