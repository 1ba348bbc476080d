/*
 * Exercises the want-see screens. The detail form sets a date, tips and a calendar entry before
 * saving, and the profile list changes the date of a saved plan and then deletes it. Each test
 * signs in a fresh account with signIn and launches WantSeeDetailFragment into a BasicActivity. It
 * then checks the server's want-see list for that e-mail after saving or removing.
 */
package net.evderen.gugong.exhibition

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.DatePicker
import net.evderen.gugong.R
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.main.MainActivity
import net.evderen.gugong.ui.want_see_detail.WantSeeDetailFragment
import net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WantSeeTest {
    @Before
    fun server() { Server.server }

    /** Pick a date, write tips, add to the calendar (granting the calendar permission asked for) and save. */
    @Test
    fun wantSeeReminder() {
        val email = signIn("want")
        WantSeeDetailFragment.launch(Screens.app, "1")
        val a = Screens.follow(BasicActivity::class.java)
        Server.await { Screens.texts(a).takeIf { it.containsAll(listOf("千里江山——历代青绿山水画特展", "观展日期", "添加到系统日历", "提交")) } }
        // Each click is preceded by idle, so it does not race work still queued from the previous
        // step.
        idle(); a.findViewById<View>(R.id.tv_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePicker).apply { wheelLayout.updateDate(2026, 11, 25); okView.performClick() }
        // 25 December 2026 falls on a Friday. The field shows the date followed by the English
        // weekday.
        assertEquals("2026-12-25 Friday", a.findViewById<TextView>(R.id.tv_date).text.toString())
        a.findViewById<EditText>(R.id.et_reminder_tips).setText("带上相机")
        idle(); a.findViewById<View>(R.id.tv_add_to_system_calendar).performClick()
        // With add-to-calendar chosen, submitting first asks for the write and read calendar
        // permissions, in that order.
        idle(); a.findViewById<View>(R.id.toi_action1).performClick()
        val asked = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), asked.requestedPermissions.toList())
        shadowOf(Screens.app).grantPermissions(*asked.requestedPermissions)
        // The permission result is delivered by hand. 0 is PERMISSION_GRANTED, so both permissions
        // count as granted.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, 0))
        // The saved plan appears in the server's list for this account as exhibition 1 only.
        Server.await { Server.server.wantSee(email).takeIf { it == listOf("1") } }
        // Saving finishes the detail screen.
        Server.await { a.takeIf { it.isFinishing } }
    }

    /** The profile tab's want-see list: change the date, then remove the plan, leaving the empty view. */
    @Test
    fun myWantSeeList() {
        val email = signIn("wantlist")
        WantSeeDetailFragment.launch(Screens.app, "2")
        val detail = Screens.follow(BasicActivity::class.java)
        Server.await { Screens.texts(detail).takeIf { "观展日期" in it } }
        // Submitted without touching the date or the calendar option. The server list then holds
        // only exhibition 2.
        idle(); detail.findViewById<View>(R.id.toi_action1).performClick()
        Server.await { Server.server.wantSee(email).takeIf { it == listOf("2") } }

        val main = Screens.start(MainActivity::class.java)
        // The want-see list is opened from Main's tv_want_see and hosted in another BasicActivity.
        idle(); main.findViewById<View>(R.id.tv_want_see).performClick()
        val a = Screens.follow(BasicActivity::class.java)
        Server.await { Screens.texts(a).takeIf { "紫禁城建成六百年" in it } }
        // Changing the date from the list. Month 11 is again December, shown as 2026-12-24
        // Thursday.
        a.findViewById<View>(R.id.tv_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePicker).apply { wheelLayout.updateDate(2026, 11, 24); okView.performClick() }
        Server.await { Screens.texts(a).takeIf { "2026-12-24 Thursday" in it } }
        idle(); a.findViewById<View>(R.id.tv_delete).performClick()
        // Deletion asks for confirmation. Once confirmed, the empty text shows and the server list
        // is empty.
        idle(); a.findViewById<View>(R.id.confirm_button).performClick()
        Server.await { Screens.texts(a).takeIf { "还没有想看的展览" in it } }
        assertEquals(emptyList<String>(), Server.server.wantSee(email))
    }
}
