/*
 * Covers the older app's start path and entry points. These are the splash screen's video, ad
 * caching and jump, its refused-permission dialog, the guide, Main's jump extras and tab
 * switching, push messages in front or background, and Glide's cache folder. Results are read from
 * Robolectric shadows: started intents, the latest dialog and posted notifications. The splash
 * test grants the permissions in perms up front, while the refusal test leaves them ungranted, so
 * the splash asks for them.
 */
package net.evderen.gugong.legacy

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.VideoView
import com.bumptech.glide.Glide
import net.evderen.gugong.R
import net.evderen.gugong.ac.FlashActivity
import net.evderen.gugong.ac.GuideActivity
import net.evderen.gugong.ac.MainActivity
import net.evderen.gugong.ac.exhibit.ArtDetailActivity
import net.evderen.gugong.ac.exhibit.ExhibitDetailActivity
import net.evderen.gugong.app.AppSettings
import net.evderen.gugong.testing.Screens.app
import net.evderen.gugong.testing.Screens.follow
import net.evderen.gugong.testing.Screens.start
import net.evderen.gugong.testing.Screens.texts
import net.evderen.gugong.testing.Server
import cn.jpush.android.api.JPushInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LegacyStartTest {
    /**
     * The order matters, because the refusal test compares this list with the requested one.
     */
    private val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)

    @Before
    fun setUp() {
        Server.server
        net.evderen.gugong.testing.Screens.newEventBus()
    }

    @Test
    fun splashPlaysVideoCachesAdAndOpensMainOrTheAd() {
        // Granted up front, so the splash goes on without a permission request.
        shadowOf(app).grantPermissions(*perms)
        val flash = start(FlashActivity::class.java)
        // The splash stores the ad's URL in settings, and the await returns it once set.
        val ad = Server.await { AppSettings.getInstance(app).splashImage }
        assertTrue(ad.endsWith("/files/legacy-ad.png"))
        // The shadow video does not play, so its completion is fired by hand. After it, the timer
        // layout is visible.
        shadowOf(flash.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(null)
        assertEquals(View.VISIBLE, flash.findViewById<View>(R.id.rlTimer).visibility)
        // The splash then moves on to Main.
        follow(MainActivity::class.java)
        // next start: the cached ad opens its jump through Main
        start(FlashActivity::class.java).findViewById<View>(R.id.bg).performClick()
        val main = follow(MainActivity::class.java)
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(ExhibitDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1", detail.getStringExtra("exhibitid"))
    }

    @Test
    fun splashWithPermissionsRefusedShowsItsDialog() {
        val flash = start(FlashActivity::class.java)
        assertEquals(perms.toList(), shadowOf(flash).lastRequestedPermission.requestedPermissions.toList())
        // Two denials lead to the dialog carrying the storage-and-phone denial string.
        flash.onRequestPermissionsResult(0, perms, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.permission_storage_phone_denied)))
    }

    @Test
    fun guideShowsTheAppName() {
        // The guide screen holds exactly one text, the app name.
        assertEquals(listOf(app.getString(R.string.app_name)), texts(start(GuideActivity::class.java)))
    }

    @Test
    fun mainOpensItsJumpAndSwitchesTabs() {
        // jumpType 2 with jumpInfo 101 makes Main start artwork 101.
        val main = start(MainActivity::class.java, Intent().putExtra("jumpType", "2").putExtra("jumpInfo", "101"))
        val jump = shadowOf(main).nextStartedActivity
        assertEquals(ArtDetailActivity::class.java.name, jump.component!!.className)
        assertEquals("101", jump.getStringExtra("artid"))
        main.findViewById<View>(R.id.rb_mine).performClick()
        // After the switch, main_mine is visible and main_exhibit is hidden rather than removed.
        Server.await { main.supportFragmentManager.findFragmentByTag("main_mine")?.takeIf { it.isVisible } }
        assertTrue(main.supportFragmentManager.findFragmentByTag("main_exhibit")!!.isHidden)
    }

    @Test
    fun pushMessageReachesTheTopScreenOrANotification() {
        val main = start(MainActivity::class.java)
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A task list with Main on top makes the app see itself as in front.
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName(app, MainActivity::class.java) }))
        // The broadcast is limited to the app's package and category. The message JSON carries
        // pushtype 2, pushvalue 101 and the text to show.
        val push = Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.packageName).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_MESSAGE, """{"pushtype":"2","pushvalue":"101","msg":"新藏品上线"}""")
        app.sendBroadcast(push)
        val dialog = Server.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(texts(dialog.window!!.decorView).contains("新藏品上线"))
        // Tapping 查看 opens artwork 101, matching the push type and value.
        clickText(dialog.window!!.decorView, "查看")
        assertEquals("101", shadowOf(main).nextStartedActivity.getStringExtra("artid"))
        // in the background it becomes a notification that opens Main with the message
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, 1, null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND }))
        app.sendBroadcast(push)
        // idle lets the work that posts the notification run.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires exactly one notification. Its content intent opens Main, and starting
        // Main with that intent shows the message dialog again.
        val n = shadowOf(nm).allNotifications.single()
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        start(MainActivity::class.java, open)
        assertTrue(texts(Server.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView).contains("新藏品上线"))
    }

    @Test
    fun glideUsesTheOlderVersionsCacheFolder() {
        // The expected folder is the older app's image cache path, built from Glide's context.
        val dir = File(net.evderen.gugong.util.FileUtils.getCacheImagePath(Glide.get(app).context))
        val file = Glide.with(app).downloadOnly().load(Server.server.baseUrl() + "/files/legacy-ad.png").submit()
        // The block returns the file only once the download future is done, so get() does not
        // block.
        val cached = Server.await { if (file.isDone) file.get() else null }
        // The downloaded file must sit directly in that folder and must not be empty.
        assertEquals(dir, cached.parentFile)
        assertTrue(cached.length() > 0)
    }
}
