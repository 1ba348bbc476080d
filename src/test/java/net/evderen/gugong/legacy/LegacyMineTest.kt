/*
 * Walks the older profile screens end to end against the test server. It covers password and
 * WeChat login, registration and password reset with an e-mailed code, and the terms pages. It
 * also covers settings (cache size, about page, logout), collections per tab, and an album avatar
 * that is cropped and uploaded. Most tests sign in a fresh account with legacyLogin, type into
 * fields, click, then wait for a toast, dialog or next activity. They check server state by
 * e-mail, and each e-mail carries nanoTime so tests do not collide on the shared server.
 */
package net.evderen.gugong.legacy

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import net.evderen.gugong.R
import net.evderen.gugong.ac.MainActivity
import net.evderen.gugong.ac.mine.ClauseActivity
import net.evderen.gugong.ac.mine.CollectActivity
import net.evderen.gugong.ac.mine.CropImageActivity
import net.evderen.gugong.ac.mine.LoginActivity
import net.evderen.gugong.ac.mine.PhotoDialogActivity
import net.evderen.gugong.ac.mine.RegisterActivity
import net.evderen.gugong.ac.mine.FindPwdActivity
import net.evderen.gugong.ac.mine.SettingActivity
import net.evderen.gugong.ac.CommonWebViewActivity
import net.evderen.gugong.app.AppSettings
import net.evderen.gugong.testing.Screens.app
import net.evderen.gugong.testing.Screens.follow
import net.evderen.gugong.testing.Screens.start
import net.evderen.gugong.testing.Screens.texts
import net.evderen.gugong.testing.Screens.toast
import net.evderen.gugong.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LegacyMineTest {
    @Before
    fun setUp() {
        Server.server
        net.evderen.gugong.testing.Screens.newEventBus()
    }

    /**
     * Sets the field's text directly, with no key events or focus changes.
     */
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    /**
     * Waits for the newest dialog to be showing, then collects every text in its decor view. It
     * throws if the dialog has no window.
     */
    private fun dialogTexts() = texts(Server.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView)

    @Test
    fun loginByAccountAndThroughWechat() {
        val login = start(LoginActivity::class.java)
        type(login, R.id.et_account, "nobody@example.com")
        type(login, R.id.et_pwd, "wrong")
        // For an unknown account a toast appears and the login screen stays open.
        login.findViewById<View>(R.id.btn_login).performClick()
        assertTrue(Server.await { toast() }.isNotEmpty())
        assertFalse(login.isFinishing)
        // legacyLogin creates the account on the server and logs in through a new login screen.
        // The nickname then becomes the stored user name.
        legacyLogin("账号用户")
        assertEquals("账号用户", AppSettings.getInstance(app).userName)
        // The latest toast is now the login success message.
        assertEquals(app.getString(R.string.login_success), toast())
        // WeChat: missing app, then the platform authorising
        val wx = start(LoginActivity::class.java)
        wx.findViewById<View>(R.id.iv_thirdLogin_weixin).performClick()
        // With no WeChat package installed, the tap only shows a toast.
        assertEquals(app.getString(R.string.not_install_weixin), toast())
        // Installing a package named com.tencent.mm lets the app see WeChat as present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        wx.findViewById<View>(R.id.iv_thirdLogin_weixin).performClick()
        // The authorisation is completed by hand. The nanoTime id makes each run log in as a new
        // WeChat user with the given nickname.
        ShareSDK.getPlatform(app, Wechat.NAME).completeAuthorization("wx-${System.nanoTime()}", "wx-token", "微信用户", "")
        Server.await { wx.isFinishing.takeIf { it } }
        assertEquals("微信用户", AppSettings.getInstance(app).userName)
    }

    @Test
    fun registerWithAnEmailCode() {
        val email = "reg-${System.nanoTime()}@example.com"
        val reg = start(RegisterActivity::class.java)
        type(reg, R.id.et_username, "新用户")
        type(reg, R.id.et_email, email)
        reg.findViewById<View>(R.id.btn_getVerifyCode).performClick()
        assertEquals(app.getString(R.string.sendCode_success), Server.await { toast() })
        type(reg, R.id.et_pwd, "secret123")
        // Picks a code certain to be wrong: 000000, unless that happens to be the real one, and
        // then 111111.
        type(reg, R.id.et_verifycode, "000000".takeIf { it != Server.server.pinCode(email) } ?: "111111")
        reg.findViewById<View>(R.id.btn_register).performClick()
        // Waits for a toast other than the send-code one, which is the rejection of the wrong
        // code.
        Server.await { toast()?.takeIf { it != app.getString(R.string.sendCode_success) } }
        // The real code is read from the server for this e-mail.
        type(reg, R.id.et_verifycode, Server.server.pinCode(email))
        reg.findViewById<View>(R.id.btn_register).performClick()
        // Success shows a dialog rather than a toast, and the account then exists on the server.
        assertTrue(app.getString(R.string.register_success) in dialogTexts())
        assertTrue(Server.server.userExists(email))
    }

    @Test
    fun forgottenPasswordIsResetWithTheEmailCode() {
        val email = "pwd-${System.nanoTime()}@example.com"
        val find = start(FindPwdActivity::class.java)
        type(find, R.id.et_email, email)
        find.findViewById<View>(R.id.btn_getVerifyCode).performClick()
        // An unregistered e-mail is refused with this message. addUser then creates the account so
        // the second request can succeed.
        assertEquals("该邮箱未注册", Server.await { toast() })
        Server.server.addUser(email, "oldpass1", "忘记密码")
        find.findViewById<View>(R.id.btn_getVerifyCode).performClick()
        // takeIf skips the earlier refusal toast while waiting for the success toast.
        assertEquals(app.getString(R.string.sendCode_success), Server.await { toast()?.takeIf { it != "该邮箱未注册" } })
        type(find, R.id.et_verifycode, Server.server.pinCode(email))
        type(find, R.id.et_pwd, "newpass1")
        find.findViewById<View>(R.id.btn_done).performClick()
        assertTrue(app.getString(R.string.findPwd_success) in dialogTexts())
    }

    @Test
    fun termsAndPrivacyFromRegister() {
        val reg = start(RegisterActivity::class.java)
        // Each link opens its own ClauseActivity. The second click is made on the register screen
        // again, which is still alive underneath.
        reg.findViewById<View>(R.id.tv_service).performClick()
        val service = follow(ClauseActivity::class.java)
        assertTrue(texts(service).containsAll(listOf(app.getString(R.string.serviceClause), app.getString(R.string.serviceClause_content))))
        reg.findViewById<View>(R.id.tv_privacy).performClick()
        assertTrue(app.getString(R.string.privacyClause_content) in texts(follow(ClauseActivity::class.java)))
    }

    @Test
    fun settingsShowCacheAndVersionAndLogOut() {
        legacyLogin()
        // Puts a 2048-byte file in the image cache, so the size reads 2.00KB (2048 / 1024 = 2).
        val cache = File(net.evderen.gugong.util.FileUtils.getCacheImagePath(app), "x.bin").apply { writeBytes(ByteArray(2048)) }
        val setting = start(SettingActivity::class.java)
        assertEquals("6.1.250704", setting.findViewById<TextView>(R.id.tv_my_verson).text.toString())
        val memory = setting.findViewById<TextView>(R.id.tv_my_memory)
        assertEquals("2.00KB", Server.await { memory.text.toString().ifEmpty { null } })
        setting.findViewById<View>(R.id.ll_clearcache).performClick()
        // Clearing asks for confirmation, and clickText taps the dialog button labelled 确定.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // After clearing, the size reads 0.0B and the file is gone.
        assertEquals("0.0B", Server.await { memory.text.toString().takeIf { it == "0.0B" } })
        assertFalse(cache.exists())
        setting.findViewById<View>(R.id.ll_about).performClick()
        // The about entry opens the common web view with its title passed as an extra.
        assertEquals("关于我们", follow(CommonWebViewActivity::class.java).intent.getStringExtra("title"))
        // While logged in, this view reads as logout. Tapping it finishes settings and clears the
        // login state.
        assertEquals(app.getString(R.string.setting_logout), setting.findViewById<TextView>(R.id.tv_login).text.toString())
        setting.findViewById<View>(R.id.tv_login).performClick()
        Server.await { setting.isFinishing.takeIf { it } }
        assertFalse(AppSettings.getInstance(app).isLoggedIn)
    }

    @Test
    fun myCollectionsShowEachTabsOwnList() {
        val email = legacyLogin()
        // Collects artwork 106 from its detail screen. The toast marks the request as done before
        // the server is checked.
        start(net.evderen.gugong.ac.exhibit.ArtDetailActivity::class.java, Intent().putExtra("artid", "106")).let { art ->
            showingText(art, "青花缠枝莲纹梅瓶")
            art.findViewById<View>(R.id.iv_collect).performClick()
            Server.await { toast() }
        }
        // The server's list under 1 for this account now holds only 106.
        assertEquals(listOf("106"), Server.server.favourites(email, 1))
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.rb_mine).performClick()
        // The mine fragment is found by tag and waited on until its view is shown.
        val mine = Server.await { main.supportFragmentManager.findFragmentByTag("main_mine")?.view?.takeIf { it.isShown } }
        clickText(mine, "收藏的艺术品")
        val arts = follow(CollectActivity::class.java)
        showingText(arts, "青花缠枝莲纹梅瓶")
        // The exhibition tab shows its no-data view, since only an artwork was collected.
        clickText(arts.findViewById(R.id.ctl_label), app.getString(R.string.exhibition))
        Server.await { arts.findViewById<TextView>(R.id.tv_no_data).takeIf { it.isShown } }
        assertFalse("青花缠枝莲纹梅瓶" in texts(arts))
        // with nothing to edit, the label and the edit bar stay as they were
        arts.findViewById<View>(R.id.tv_editor).performClick()
        assertEquals("编辑", arts.findViewById<TextView>(R.id.tv_editor).text.toString())
        assertFalse(arts.findViewById<View>(R.id.rl_edit_collect).isShown)
        // edit, select all and cancel act on the tab shown
        clickText(arts.findViewById(R.id.ctl_label), app.getString(R.string.art))
        showingText(arts, "青花缠枝莲纹梅瓶")
        // Edit, select all and then the cancel icon, in that order, remove the collected artwork,
        // as the server's empty list confirms.
        for (id in listOf(R.id.tv_editor, R.id.ll_selected_all, R.id.iv_cancel)) arts.findViewById<View>(id).performClick()
        Server.await { Server.server.favourites(email, 1).takeIf { it.isEmpty() } }
    }

    @Test
    fun avatarFromTheAlbumIsCroppedAndUploaded() {
        // External storage is marked mounted before any step that reads it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val email = legacyLogin()
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.rb_mine).performClick()
        val mine = Server.await { main.supportFragmentManager.findFragmentByTag("main_mine")?.view?.takeIf { it.isShown } }
        (mine as android.view.ViewGroup).getChildAt(0).performClick()
        val photo = follow(PhotoDialogActivity::class.java)
        photo.findViewById<View>(R.id.btn_from_album).performClick()
        // The album button must start an ACTION_PICK for a result.
        val pick = shadowOf(photo).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // the gallery answers with a picture of the media store, as Android delivers it
        val png = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "pick.png") })!!
        // Writes a real 200×150 PNG into the new media entry, so the crop screen has an image to
        // decode.
        app.contentResolver.openOutputStream(png)!!.use { Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers the picked uri to the photo screen as the gallery's result.
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(png))
        // The photo screen then asks for the crop screen, which the test starts itself with that
        // same intent.
        val cropStart = Server.await { shadowOf(photo).nextStartedActivityForResult }
        val crop = start(CropImageActivity::class.java, cropStart.intent)
        crop.findViewById<View>(R.id.ll_ok).performClick()
        // The crop screen's result code and intent are handed back to the photo screen by hand.
        shadowOf(photo).receiveResult(cropStart.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Waits for the stored icon to point at an uploaded file, then checks that the server
        // holds the same path for the account.
        val icon = Server.await { AppSettings.getInstance(app).userIcon?.takeIf { "/files/upload/" in it } }
        assertEquals(icon, Server.server.avatar(email))
    }

    /**
     * Waits until the given text is among the activity's texts.
     */
    private fun showingText(a: Activity, text: String) = Server.await { texts(a).takeIf { text in it } }
}
