/*
 * Exercises posting comments, notifications and sharing against the test server, using the social
 * package's own helpers such as logIn, openDetail, tap and startedActivity. Posting checks that
 * the submit button stays off for blank text and that the server stores the comment under the
 * logged-in email. Notifications expect a push item on the first page and, on the second, the note
 * about the comment just posted. Sharing decodes the QR code drawn on the share screen back to the
 * exhibition link, then drives copy, WeChat, Weibo and save, reading each outcome from the latest
 * toast; a last test sets up a device with the Weibo app.
 */
package net.evderen.gugong.social

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sina.weibo.sdk.share.ShareTransActivity
import net.evderen.gugong.R
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.testing.tap
import net.evderen.gugong.thirdparty.R as ThirdPartyR
import net.evderen.gugong.ui.notification.NotificationFragment
import net.evderen.gugong.ui.post_comment.PostCommentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommentShareTest {
    @Before
    fun server() {
        Server.server
    }

    @Test
    fun postACommentOnAnExhibition() {
        val email = logIn()
        openDetail("1").findViewById<View>(R.id.tv_comments).tap()
        val post = startedActivity()
        post.screen<PostCommentFragment>()
        val submit = post.findViewById<View>(R.id.btn_submit)
        assertFalse(submit.isEnabled)
        // Whitespace alone counts as empty, so submit must stay disabled.
        post.findViewById<EditText>(R.id.et_comment).setText("   ")
        assertFalse(submit.isEnabled)
        post.findViewById<EditText>(R.id.et_comment).setText("青绿设色，令人难忘")
        submit.tap()
        // The next check reads the server's record, so the test relies on the screen finishing
        // only after the post went through.
        Server.await { post.takeIf { it.isFinishing } }
        assertEquals(listOf("青绿设色，令人难忘"), Server.server.comments(email))
    }

    @Test
    fun notificationsPushAndSystem() {
        logIn()
        PostCommentFragment.launch(app, "3", exhibitionName = "陶瓷馆")
        val post = startedActivity()
        post.findViewById<EditText>(R.id.et_comment).setText("好")
        post.findViewById<View>(R.id.btn_submit).tap()
        Server.await { post.takeIf { it.isFinishing } }

        NotificationFragment.launch(app)
        val notes = startedActivity()
        Server.await { notes.texts().takeIf { "千里江山特展开幕" in it } }
        // Page 1 of the pager holds the notes where the comment posted above must show.
        notes.findViewById<ViewPager2>(R.id.vp_pager).currentItem = 1
        Server.await { notes.texts().takeIf { "您在《陶瓷馆》的留言已发布。" in it } }
    }

    @Test
    fun shareALinkOrAQrPoster() {
        openDetail("1").findViewById<View>(R.id.toi_action1).tap()
        val share = startedActivity()
        val qr = (share.findViewById<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, row by row, the layout RGBLuminanceSource reads;
        // e.g. a 200 by 200 code gives 40000 ints.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(Server.server.baseUrl() + "/web/exhibition/1", link)

        // Each tap starts some activity, and the outcome is read from the latest toast, such as
        // the not-installed message when no WeChat or Weibo app is on the device.
        fun shareBy(viewId: Int, message: Int) {
            share.findViewById<View>(viewId).tap()
            startedActivity()
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // Link mode is chosen first, so the copy button puts the title and link on the clipboard;
        // after switching to image mode the same button saves the picture instead.
        share.findViewById<View>(R.id.tv_share_link).tap()
        shareBy(R.id.tv_copy_or_download, ThirdPartyR.string.copy_success)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals("千里江山——历代青绿山水画特展 - $link", clip.toString())
        shareBy(R.id.tv_wechat, ThirdPartyR.string.not_installed_wechat)
        shareBy(R.id.tv_weibo, ThirdPartyR.string.not_installed_weibo)
        share.findViewById<View>(R.id.tv_share_image).tap()
        shareBy(R.id.tv_copy_or_download, ThirdPartyR.string.save_picture_success)
    }

    @Test
    fun shareALinkToTheWeiboAppAtOnce() {
        // the device has the Weibo app: a package whose service answers the SDK's identity intent
        val pm = shadowOf(app.packageManager)
        val identity = ComponentName("com.sina.weibo", "com.sina.weibo.SdkIdentityService")
        pm.installPackage(PackageInfo().apply { packageName = identity.packageName })
        pm.addServiceIfNotPresent(identity)
        pm.addIntentFilterForService(identity, IntentFilter("com.sina.weibo.action.sdkidentity").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // the clock starts near 0, and the SDK ignores a share within 5 s of the last one (kept as 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        openDetail("1").findViewById<View>(R.id.toi_action1).tap()
        val share = startedActivity()
        share.findViewById<View>(R.id.tv_share_link).tap()
        share.findViewById<View>(R.id.tv_weibo).tap() // at once: the Weibo SDK is not registered yet
        val bridge = startedActivity()
        // The first activity started is a bridge, which in turn starts the share request; building
        // ShareTransActivity from that request shows what it passes on to the Weibo app.
        val request = Server.await { shadowOf(bridge).nextStartedActivity }
        val trans = Robolectric.buildActivity(ShareTransActivity::class.java, request).setup().get()
        // not its answer "please init sdk before use it" (errcode 2)
        assertEquals("com.sina.weibo.sdk.action.ACTION_WEIBO_ACTIVITY", shadowOf(trans).nextStartedActivity?.action)
    }
}
