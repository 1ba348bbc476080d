/*
 * Robolectric tests for registration, its refusals, and resetting a forgotten password. Each test
 * opens its screen from the login screen through fromLogin. fetchPin types the email, asks for a
 * pin and then reads that pin straight from the test Server. The refusal test first walks the
 * local checks in order, then the Server's refusals for a missing, wrong and expired pin.
 */
package net.evderen.gugong.account

import android.app.Activity
import android.os.Looper
import java.time.Duration
import net.evderen.gugong.R
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.ui.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @Before
    fun start() {
        // Reading Server.server here runs its getter before each test body touches the network.
        Server.server
    }

    /** The login screen's button [id] opens its screen. */
    private fun fromLogin(id: Int): Activity {
        // The first started activity is the login screen; tapping id on it starts the target
        // screen, which is the second one returned by startedActivity.
        LoginFragment.launch(RuntimeEnvironment.getApplication())
        startedActivity().tap(id)
        return startedActivity()
    }

    private fun Activity.fetchPin(email: String): String {
        type(R.id.et_email, email)
        tap(R.id.btn_fetch_pin_code)
        // The request goes out from the tap, and the pin is taken from the Server's record for
        // that email.
        return Server.await { Server.server.pinCode(email) }
    }

    @Test
    fun registerWithPinCode() {
        val email = uniqueEmail("j38")
        val register = fromLogin(R.id.btn_register)
        val pin = register.fetchPin(email)
        // Right after a pin is sent, the fetch button becomes a disabled countdown starting at
        // 60s.
        assertEquals("60s", register.text(R.id.btn_fetch_pin_code))
        assertFalse(register.findViewById<android.view.View>(R.id.btn_fetch_pin_code).isEnabled)
        register.type(R.id.et_username, "Lan")
        register.type(R.id.et_pin_code, pin)
        register.type(R.id.et_password, "secret1")
        register.tap(R.id.cb_user_protocol)
        register.tap(R.id.btn_register)
        assertEquals(register.getString(R.string.register_success), register.awaitOverlay())
        until { register.isFinishing }
        assertEquals("Lan", UserManager.getNickname(register))
        assertTrue(Server.server.userExists(email))
        // This moves the main looper forward 60 seconds so the countdown runs out. After a
        // successful registration, the button then shows register_success_will_back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(register.getString(R.string.register_success_will_back), register.text(R.id.btn_fetch_pin_code))
    }

    @Test
    fun registerRefusals() {
        val email = uniqueEmail("j38r")
        val register = fromLogin(R.id.btn_register)
        // Every refusal below up to the protocol check is made locally; the unchanged request
        // count at the end proves that none of them reached the Server.
        val before = Server.server.requests().size
        // Each refusal taps register and expects that step's message as the latest toast.
        fun refused(msg: Int) {
            register.tap(R.id.btn_register)
            assertEquals(register.getString(msg), lastToast())
        }
        register.type(R.id.et_email, "nobody.example.com")
        refused(R.string.register_email_error)
        register.type(R.id.et_email, email)
        // A one-character username such as "L" is refused, while "Lan" passes.
        register.type(R.id.et_username, "L")
        refused(R.string.register_username_error)
        register.type(R.id.et_username, "Lan")
        refused(R.string.register_pincode_error)
        // Any six digits pass the local pin check; "12345" fails the password check, while
        // "secret1" passes.
        register.type(R.id.et_pin_code, "000000")
        register.type(R.id.et_password, "12345")
        refused(R.string.register_password_error)
        register.type(R.id.et_password, "secret1")
        refused(R.string.settings_user_protocol)
        assertEquals(before, Server.server.requests().size)
        register.tap(R.id.cb_user_protocol)
        register.tap(R.id.btn_register)
        // With every local check passing, the Server refuses because no pin was ever fetched for
        // this email.
        assertEquals("请先获取验证码", register.awaitOverlay())
        val pin = register.fetchPin(email)
        // This picks a pin that cannot be the real one: 111111 if the real pin is 000000,
        // otherwise 000000.
        register.type(R.id.et_pin_code, if (pin == "000000") "111111" else "000000")
        register.tap(R.id.btn_register)
        assertEquals("验证码错误", register.awaitOverlay())
        // The Server expires the pin, so the correct pin is now refused as expired and no user is
        // created.
        Server.server.expirePinCode(email)
        register.type(R.id.et_pin_code, pin)
        register.tap(R.id.btn_register)
        assertEquals("验证码已过期，请重新获取", register.awaitOverlay())
        assertFalse(Server.server.userExists(email))
    }

    @Test
    fun resetForgottenPassword() {
        val email = uniqueEmail("j39")
        // The account already exists on the Server with nickname "F", so only the reset flow is
        // exercised.
        Server.server.addUser(email, "secret1", "F")
        val reset = fromLogin(R.id.btn_forget_password)
        // Tapping done with empty fields is refused at the email step.
        reset.tap(R.id.btn_done)
        assertEquals(reset.getString(R.string.verify_email_hint), lastToast())
        val pin = reset.fetchPin(email)
        reset.type(R.id.et_pin_code, pin)
        reset.type(R.id.et_password, "12345")
        reset.tap(R.id.btn_done)
        assertEquals(reset.getString(R.string.verify_password_hint), lastToast())
        reset.type(R.id.et_password, "secret2")
        reset.tap(R.id.btn_done)
        assertEquals(reset.getString(R.string.forget_password_reset_success), reset.awaitOverlay())
        assertTrue(reset.isFinishing)
        // Logging in with the new password proves the reset reached the Server, and the nickname
        // comes back from that account.
        loginAs(email, "secret2")
        assertEquals("F", UserManager.getNickname(reset))
    }
}
