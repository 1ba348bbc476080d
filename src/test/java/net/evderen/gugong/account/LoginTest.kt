/*
 * Drives the login screen end to end under Robolectric against the test Server. It covers e-mail
 * login from the profile tab, third-party logins whose QQ, WeChat and Weibo answers are fed in
 * where each SDK hands back, local input checks that must stop before any request, and the launch
 * helpers that route a fragment class through BasicActivity. Each test builds its user ids with
 * System.nanoTime, so users already on the server from other tests never collide.
 */
package net.evderen.gugong.account

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.sina.weibo.sdk.web.WebActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.startActivity
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.delete_account.DeleteAccountSuccessFragment
import net.evderen.gugong.ui.login.LoginFragment
import net.evderen.gugong.ui.main.MainActivity
import net.evderen.gugong.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun start() {
        Server.server
    }

    @Test
    fun emailLoginFromProfileTab() {
        val email = uniqueEmail("j36")
        val token = Server.server.addUser(email, "secret1", "Jia")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping the profile tab while logged out opens the login screen, which startedActivity
        // then returns.
        main.tap(R.id.tv_profile)
        val login = startedActivity()
        login.type(R.id.et_email, email)
        login.type(R.id.et_password, "secret1")
        // The protocol box must be ticked, or the login is refused locally, as the refusal test
        // shows.
        login.tap(R.id.cb_user_protocol)
        login.tap(R.id.btn_login)
        // The success text is read from the overlay before the screen finishes.
        assertEquals(main.getString(R.string.login_success), login.awaitOverlay())
        until { login.isFinishing }
        // The nickname given to addUser reaching UserManager shows the session was stored from the
        // server's answer.
        assertEquals("Jia", UserManager.getNickname(main))
        // A second tap after login shows the profile instead of the login screen, with the
        // nickname in tv_username.
        main.tap(R.id.tv_profile)
        assertEquals("Jia", main.text(R.id.tv_username))
    }

    private fun openLogin(vararg installed: String): android.app.Activity {
        // Registers each named package as installed, with a one-entry signature array, so the SDKs
        // find their app present.
        installed.forEach { shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = it; signatures = arrayOf(Signature("00")) }) }
        LoginFragment.launch(RuntimeEnvironment.getApplication())
        // Ticks the protocol box before returning the screen, so each test starts with the
        // agreement accepted.
        return startedActivity().apply { tap(R.id.cb_user_protocol) }
    }

    @Test
    fun qqLoginThroughQQsAnswer() {
        val login = openLogin("com.tencent.mobileqq")
        login.tap(R.id.iv_qq)
        // The QQ button starts an intermediate activity, which in turn asks the QQ package for a
        // result.
        val bridge = startedActivity()
        val ask = shadowOf(bridge).nextStartedActivityForResult
        assertEquals("com.tencent.mobileqq", ask.intent.component!!.packageName)
        val openId = "qq-${System.nanoTime()}"
        // Feeds back the answer the QQ app would return under key_response: ret 0 with openid,
        // token and expiry.
        shadowOf(bridge).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra("key_response",
            """{"ret":0,"openid":"$openId","access_token":"qq-token","expires_in":"7776000"}"""))
        assertEquals(login.getString(R.string.login_success), login.awaitOverlay())
        // The openid becomes the id of the user the server creates.
        assertTrue(Server.server.userExists(openId))
        assertEquals(UserManager.LoginPlatform.QQ, UserManager.getLoginPlatform(login))
        // New QQ users get a generated nickname that begins with the QQ user prefix.
        assertTrue(UserManager.getNickname(login).startsWith("QQ用户"))
    }

    @Test
    fun weChatLoginThroughWXEntryActivity() {
        val login = openLogin("com.tencent.mm")
        login.tap(R.id.iv_wechat)
        // The WeChat path finishes its starting activity at once; the result arrives later through
        // WXEntryActivity.
        assertTrue(startedActivity().isFinishing)
        val code = "wx-${System.nanoTime()}"
        // Calls onResp directly with a successful SendAuth response; the auth code then serves as
        // the user's id on the server.
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code })
        assertEquals(login.getString(R.string.login_success), login.awaitOverlay())
        assertTrue(Server.server.userExists(code))
        assertEquals(UserManager.LoginPlatform.Wechat, UserManager.getLoginPlatform(login))
    }

    @Test
    fun weiboLoginThroughWeibosAnswer() {
        val login = openLogin("com.sina.weibo")
        login.tap(R.id.iv_weibo) // at once: the Weibo SDK is not registered yet
        val bridge = startedActivity()
        // without the Weibo app the SDK opens its own web page once registered; Weibo's redirect there answers
        val page = Server.await { shadowOf(bridge).nextStartedActivity }
        // Asserts the hand-off went to the SDK's WebActivity, the path whose redirect the test can
        // fake.
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // Starts that activity from the same intent and finds its WebView by walking the decor
        // view tree.
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get().window.decorView.webView()!!
        val uid = "wb-${System.nanoTime()}"
        // The test relies on the SDK reading token, uid and expiry from the query of a finished
        // page and reporting success.
        shadowOf(web).webViewClient.onPageFinished(web, "http://www.gallery.example?access_token=wb-token&uid=$uid&expires_in=7776000")
        assertEquals(login.getString(R.string.login_success), login.awaitOverlay())
        assertTrue(Server.server.userExists(uid))
        assertEquals(UserManager.LoginPlatform.SinaWeibo, UserManager.getLoginPlatform(login))
    }

    /**
     * Depth-first search: the view itself if it is a WebView, otherwise the first WebView among
     * its descendants, or null.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

    @Test
    fun refusalsShowTheAppsAndTheServersMessages() {
        val email = uniqueEmail("j36r")
        Server.server.addUser(email, "secret1", "R")
        LoginFragment.launch(RuntimeEnvironment.getApplication())
        val login = startedActivity()
        // Request count before the taps; the four refusals below must not add any.
        val before = Server.server.requests().size
        login.tap(R.id.btn_login)
        // An empty e-mail fails the e-mail check before the password is looked at.
        assertEquals(login.getString(R.string.error_invalid_email), lastToast())
        login.type(R.id.et_email, "someone@")
        login.tap(R.id.btn_login)
        assertEquals(login.getString(R.string.error_invalid_email), lastToast())
        login.type(R.id.et_email, email)
        login.type(R.id.et_password, "12345")
        login.tap(R.id.btn_login)
        // 12345 is refused as a password, while secret1 and wrong-pw pass the local check.
        assertEquals(login.getString(R.string.error_invalid_password), lastToast())
        login.type(R.id.et_password, "wrong-pw")
        login.tap(R.id.btn_login)
        // Only after both fields pass does the unticked box block the request, so the checks run
        // e-mail, password, protocol.
        assertEquals(login.getString(R.string.string_not_check_protocol), lastToast())
        assertEquals(before, Server.server.requests().size)
        login.tap(R.id.cb_user_protocol)
        login.tap(R.id.btn_login)
        // With every local check passed, the request reaches the server, and the server's
        // wrong-password text appears in the overlay as sent.
        assertEquals("密码错误", login.awaitOverlay())
        assertFalse(UserManager.isLogin(login))
    }

    @Test
    fun launchHelpersPutClassAndArgumentsWhereBasicActivityReadsThem() {
        val app = RuntimeEnvironment.getApplication()
        LoginFragment.launch(app)
        // Launching from the application context starts BasicActivity with the fragment's class
        // name as an extra.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginFragment::class.java.name, intent.getStringExtra(BasicActivity.FRAGMENT_CLASS_NAME))
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK; launching from an activity, checked
        // below, must leave it off.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // Building BasicActivity from that intent instantiates the named fragment as its content.
        val login = Robolectric.buildActivity(BasicActivity::class.java, intent).setup().get()
        assertTrue(login.contentFragment is LoginFragment)
        LoginFragment.launch(login)
        assertEquals(0, shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // The generic startActivity extension takes the fragment type as its type argument, and
        // the bundle becomes that fragment's arguments.
        app.startActivity<DeleteAccountSuccessFragment>(bundleOf("from" to "test"))
        val shown = startedActivity() as BasicActivity
        assertTrue(shown.contentFragment is DeleteAccountSuccessFragment)
        assertEquals("test", shown.contentFragment.requireArguments().getString("from"))
    }
}
