/*
 * Checks each tab of the older Main screen against the test server: exhibition list, guide map,
 * search with scanner, and mine while signed out. setUp starts Main for each test. tab clicks a
 * bottom button and waits for the fragment with the given tag to show its view, and started reads
 * the next activity the app launched. The file also holds legacyLogin and clickText, which the
 * other legacy tests use.
 */
package net.evderen.gugong.legacy

import android.view.View
import android.widget.TextView
import com.uuzuche.lib_zxing.activity.CaptureFragment
import net.evderen.gugong.R
import net.evderen.gugong.ac.MainActivity
import net.evderen.gugong.ac.exhibit.ArtDetailActivity
import net.evderen.gugong.ac.exhibit.ExhibitDetailActivity
import net.evderen.gugong.ac.exhibit.ExhibitSearchLabelActivity
import net.evderen.gugong.ac.mine.LoginActivity
import net.evderen.gugong.ac.mine.SettingActivity
import net.evderen.gugong.ac.search.ArtSearchActivity
import net.evderen.gugong.testing.Screens.app
import net.evderen.gugong.testing.Screens.start
import net.evderen.gugong.testing.Screens.texts
import net.evderen.gugong.testing.Screens.toast
import net.evderen.gugong.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegacyTabsTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Server.server
        net.evderen.gugong.testing.Screens.newEventBus()
        main = start(MainActivity::class.java)
    }

    private fun tab(id: Int, tag: String): View {
        main.findViewById<View>(id).performClick()
        // Returns the tab's root view once it is shown. Fragments are found by tag, so these tags
        // must match the ones Main uses.
        return Server.await { main.supportFragmentManager.findFragmentByTag(tag)?.view?.takeIf { it.isShown } }
    }

    /**
     * Reads from the application's shadow, so activities started from any context are seen, each
     * one once.
     */
    private fun started() = Server.await { shadowOf(app).nextStartedActivity }

    @Test
    fun exhibitionTabListsExhibitionsAndOpensOne() {
        val list = tab(R.id.rb_exhibition, "main_exhibit")
        Server.await { texts(list).takeIf { "千里江山——历代青绿山水画特展" in it } }
        // Clicking the name opens exhibition 1.
        clickText(list, "千里江山——历代青绿山水画特展")
        val next = started()
        assertEquals(ExhibitDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("exhibitid"))
    }

    @Test
    fun guideMapPinsShowingExhibitionsAndOpensOne() {
        val map = tab(R.id.rb_guide_map, "main_daolan")
        Server.await { texts(map).takeIf { "千里江山——历代青绿山水画特展" in it } }
        clickText(map, "千里江山——历代青绿山水画特展")
        assertEquals("1", started().getStringExtra("exhibitid"))
    }

    @Test
    fun searchTabOpensBothSearchesAndScansToArt() {
        // Gives every media source 500 ms of duration and no preparation delay, so MediaPlayer
        // calls on the shadow have media info.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0) }
        val search = tab(R.id.rb_search, "main_search")
        clickText(search, "搜索展览")
        assertEquals(ExhibitSearchLabelActivity::class.java.name, started().component!!.className)
        clickText(search, "搜索艺术品")
        assertEquals(ArtSearchActivity::class.java.name, started().component!!.className)
        // the scanner's camera reads a collection number
        val camera = Server.await { main.supportFragmentManager.findFragmentByTag("main_search")!!.childFragmentManager
            .findFragmentByTag("scan")?.childFragmentManager?.findFragmentByTag("scan-camera") as CaptureFragment? }
        // Feeds a decoded result straight to the callback: 故00001 leads to artwork 101.
        camera.analyzeCallback.onAnalyzeSuccess(null, "故00001")
        val art = started()
        assertEquals(ArtDetailActivity::class.java.name, art.component!!.className)
        assertEquals("101", art.getStringExtra("artid"))
        // An unknown text produces the not-recognised toast, and a failed analysis produces the
        // no-data toast.
        camera.analyzeCallback.onAnalyzeSuccess(null, "not-a-code")
        assertEquals("未能识别该二维码", Server.await { toast() })
        camera.analyzeCallback.onAnalyzeFailed()
        assertEquals(app.getString(R.string.scan_nodata), toast())
    }

    @Test
    fun mineTabAsksForLoginAndOpensSettings() {
        val mine = tab(R.id.rb_mine, "main_mine")
        // While signed out, both login and the collections entry lead to LoginActivity, while
        // settings opens directly.
        clickText(mine, app.getString(R.string.login))
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        clickText(mine, "收藏的艺术品")
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        clickText(mine, "设置")
        assertEquals(SettingActivity::class.java.name, started().component!!.className)
    }
}

/** Signs a fresh account in through the older login screen; returns its e-mail. */
fun legacyLogin(nick: String = "旧版用户"): String {
    // The nanoTime suffix keeps each account new, and the fixed password is the one typed below.
    val email = "legacy-${System.nanoTime()}@example.com"
    Server.server.addUser(email, "secret123", nick)
    val login = start(LoginActivity::class.java)
    login.findViewById<android.widget.EditText>(R.id.et_account).setText(email)
    login.findViewById<android.widget.EditText>(R.id.et_pwd).setText("secret123")
    login.findViewById<View>(R.id.btn_login).performClick()
    // Returns only after the login screen finishes, the sign that the login went through.
    Server.await { login.isFinishing.takeIf { it } }
    return email
}

/**
 * Depth-first search of the view tree for a shown TextView with exactly this text, skipping hidden
 * subtrees. The result is performClick's, so if a match's click is not handled, the search goes on
 * to later siblings.
 */
fun clickText(v: View, text: String): Boolean = when {
    !v.isShown -> false
    v is TextView && v.text.toString() == text -> clickUp(v)
    v is android.view.ViewGroup -> (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
    else -> false
}

/** Clicks the view or the nearest clickable parent, as a tap would. */
private fun clickUp(v: View): Boolean {
    var c: View? = v
    // Climbs parents until it finds a clickable one. If none is clickable, the text view itself is
    // clicked.
    while (c != null && !c.isClickable) c = c.parent as? View
    return (c ?: v).performClick()
}
