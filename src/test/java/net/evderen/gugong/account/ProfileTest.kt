/*
 * Robolectric tests that drive the profile tab of MainActivity against the shared test Server.
 * They cover the guest and signed-in tab, an avatar change through the gallery and uCrop, the push
 * switch, clearing the cache, logging out, feedback and account deletion. Each signed-in test
 * starts from profileOfNewUser, which gives the new user's email and the MainActivity showing
 * their profile. Screens the app starts are picked up with startedActivity or the shadow's
 * started-for-result queue and then driven directly. Each test checks both the UI and what the
 * Server recorded, such as headers, uploaded bytes, feedback text and user records.
 */
package net.evderen.gugong.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.net.URL
import com.yalantis.ucrop.R as UCropR
import net.evderen.gugong.R
import net.evderen.gugong.components.settings.AppGlobalSettings
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.testing.tap
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.delete_account.DeleteAccountSuccessFragment
import net.evderen.gugong.ui.main.MainActivity
import net.evderen.gugong.ui.profile.ChangeAvatarBottomSheet
import net.evderen.gugong.ui.profile.ProfileFragment
import net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun start() {
        // Reads Server.server and throws the value away, so whatever its getter does on first
        // access is done before the test body launches any screen.
        Server.server
    }

    @Test
    fun profileTabForGuestAndUser() {
        // No user is created in this test before this point, so this MainActivity is the guest's.
        val guest = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        guest.tap(R.id.tv_profile)
        // As a guest, the profile tab starts another BasicActivity and stays unselected instead of
        // switching tabs.
        assertEquals(BasicActivity::class.java.name, startedActivity().componentName.className)
        assertFalse(guest.findViewById<View>(R.id.tv_profile).isSelected)
        val (_, main) = profileOfNewUser("j40", "Mei")
        assertTrue(main.findViewById<View>(R.id.tv_profile).isSelected)
        assertEquals("Mei", main.text(R.id.tv_username))
        // This is a fixed version name, so the assertion has to change whenever the build's
        // version name changes.
        assertEquals("6.1.250704", main.text(R.id.tv_version_name))
        main.tap(R.id.tv_want_see)
        assertTrue(startedActivity().supportFragment() is WantSeeExhibitionFeedsFragment)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop decodes, crops and encodes the picture for real
    fun changeAvatarFromGallery() {
        val (email, main) = profileOfNewUser("j41")
        // single() fails unless exactly one ProfileFragment is attached to the main activity.
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        main.tap(R.id.iv_avatar)
        // The sheet is found in the profile fragment's child manager under its class name, so
        // showing it from another manager or under another tag makes this lookup return null and
        // the cast throw.
        val sheet = profile.childFragmentManager.findFragmentByTag(ChangeAvatarBottomSheet::class.java.name) as ChangeAvatarBottomSheet
        sheet.requireView().findViewById<View>(R.id.btn_choose_picture).tap()
        // The gallery request is taken from the shadow's queue of activities started for result,
        // and the same intent is passed back below so the result reaches that request.
        val gallery = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        // A real 64×64 PNG written to the cache gives uCrop a picture it can actually decode.
        val picked = File(main.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Once the gallery result arrives, the app's next request for a result is the uCrop
        // screen.
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        // uCrop is run as its own activity with the intent the app built, so the app's crop
        // options reach it.
        val ucrop = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        // the crop action shows in place of the loader once the picture is decoded
        until { ucrop.findViewById<Toolbar>(UCropR.id.toolbar).menu.findItem(UCropR.id.menu_crop)?.isVisible == true }
        // Waiting for the crop item first matters, because clicking it before the picture is
        // decoded would have nothing to crop.
        shadowOf(ucrop).clickMenuItem(UCropR.id.menu_crop)
        until { ucrop.isFinishing }
        // uCrop's own result code and intent are handed back under the crop request, just as the
        // system would route them.
        shadowOf(main).receiveResult(crop, shadowOf(ucrop).resultCode, shadowOf(ucrop).resultIntent)
        assertEquals(main.getString(R.string.modify_successful), main.awaitOverlay())
        val avatar = File(main.filesDir, "avatar.jpg")
        // The crop output is avatar.jpg in the app's files directory.
        assertEquals(Uri.fromFile(avatar), UCrop.getOutput(shadowOf(ucrop).resultIntent))
        // The bytes served at the user's avatar URL on the Server must equal the cropped file, so
        // the upload sends that file unchanged.
        assertArrayEquals(avatar.readBytes(), URL(Server.server.avatar(email)).readBytes())
        // After the upload, UserManager keeps the server's avatar URL, not the local file.
        assertEquals(Server.server.avatar(email), UserManager.getAvatar(main))
    }

    @Test
    fun logoutClearCacheAndPushSwitch() {
        val (_, main) = profileOfNewUser("j42")
        val token = UserManager.getUserToken(main)
        // The profile's requests carry the saved token as the Authorization header.
        assertEquals(token, Server.server.lastHeaders()["Authorization"])
        main.tap(R.id.iv_push_switch)
        // The || inside assertFalse makes both the view state and the stored setting have to be
        // off after one tap.
        assertFalse(main.findViewById<View>(R.id.iv_push_switch).isSelected || AppGlobalSettings.isPushEnable(main))
        main.tap(R.id.iv_push_switch)
        // Here && makes both have to be on again after the second tap.
        assertTrue(main.findViewById<View>(R.id.iv_push_switch).isSelected && AppGlobalSettings.isPushEnable(main))
        main.tap(R.id.ll_clear_cache)
        // Clearing the cache first asks for confirmation, and the dialog's item_text shows the
        // clear_cache string.
        assertEquals(main.getString(R.string.clear_cache), main.text(R.id.item_text))
        main.tap(R.id.confirm_button)
        assertEquals(main.getString(R.string.clear_complete), main.awaitOverlay())
        main.tap(R.id.ll_logout)
        assertEquals(main.getString(R.string.user_logout), main.text(R.id.item_text))
        main.tap(R.id.confirm_button)
        assertFalse(UserManager.isLogin(main))
        // After logout the main screen falls back to the exhibition tab.
        assertTrue(main.findViewById<View>(R.id.tv_exhibition).isSelected)
        // A fresh MainActivity has to make at least one new request. That request's Authorization
        // header is then checked, with a missing header and an empty one both counting as ""
        // through orEmpty.
        val seen = Server.server.requests().size
        Robolectric.buildActivity(MainActivity::class.java).setup()
        until { Server.server.requests().size > seen }
        assertEquals("", Server.server.lastHeaders()["Authorization"].orEmpty())
    }

    @Test
    fun sendFeedback() {
        val (_, main) = profileOfNewUser("j43")
        main.tap(R.id.ll_feedback)
        val feedback = startedActivity()
        assertFalse(feedback.findViewById<View>(R.id.btn_submit).isEnabled)
        // Text that is only spaces keeps submit disabled.
        feedback.type(R.id.et_feedback, "  ")
        assertFalse(feedback.findViewById<View>(R.id.btn_submit).isEnabled)
        // nanoTime makes the text unique, so the contains check below cannot match feedback left
        // by another test on the shared Server.
        val text = "More benches please ${System.nanoTime()}"
        feedback.type(R.id.et_feedback, text)
        feedback.tap(R.id.btn_submit)
        assertEquals(feedback.getString(R.string.upload_success_message), feedback.awaitOverlay())
        assertTrue(Server.server.feedback().contains(text))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun deleteAccountWithEmailPin() {
        val (email, main) = profileOfNewUser("j44")
        main.tap(R.id.ll_delete_account)
        val hint = startedActivity()
        // The tips checkbox has to be ticked before the hint screen goes on to the delete screen.
        hint.tap(R.id.cb_delete_user_tips)
        hint.tap(R.id.btn_delete_user)
        val delete = startedActivity()
        // Delete stays disabled until the email has been verified.
        assertFalse(delete.findViewById<View>(R.id.btn_delete_user).isEnabled)
        delete.type(R.id.et_email, email)
        delete.tap(R.id.btn_fetch_pin_code)
        // The pin is read straight from the Server for this email instead of from a mailbox.
        val pin = Server.await { Server.server.pinCode(email) }
        // This picks a pin that is sure to be wrong: if the real pin is 000000 it sends 111111,
        // otherwise 000000.
        delete.type(R.id.et_pin_code, if (pin == "000000") "111111" else "000000")
        delete.tap(R.id.btn_verify_email)
        assertEquals("验证码错误", delete.awaitOverlay())
        delete.type(R.id.et_pin_code, pin)
        delete.tap(R.id.btn_verify_email)
        until { delete.findViewById<View>(R.id.btn_delete_user).isEnabled }
        assertEquals(delete.getString(R.string.verification_completed_1), lastToast())
        delete.tap(R.id.btn_delete_user)
        // The first delete tap without a reason is refused with a toast, and nothing is deleted.
        assertEquals(delete.getString(R.string.please_input_reason_for_account_logoff_1), lastToast())
        delete.type(R.id.et_reason, "moving abroad")
        delete.tap(R.id.btn_delete_user)
        until { delete.isFinishing }
        // A finished deletion opens the success fragment and also closes the hint screen. The user
        // is gone from the Server and is logged out locally.
        assertTrue(startedActivity().supportFragment() is DeleteAccountSuccessFragment)
        assertTrue(hint.isFinishing)
        assertFalse(Server.server.userExists(email))
        assertFalse(UserManager.isLogin(main))
    }

    /**
     * The cast throws for any started activity that is not a BasicActivity.
     */
    private fun Activity.supportFragment() = (this as BasicActivity).contentFragment
}
