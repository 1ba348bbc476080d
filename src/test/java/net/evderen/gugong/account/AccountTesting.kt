package net.evderen.gugong.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.evderen.gugong.R
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.testing.tap
import net.evderen.gugong.ui.login.LoginFragment
import net.evderen.gugong.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** A tap on the view [id], as a user makes it. */
fun Activity.tap(id: Int) = findViewById<View>(id).tap()

/**
 * Sets the text directly, with no key events. Text watchers still fire.
 */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The message the LoadingView overlay shows (null while it only spins or is gone). */
fun Activity.overlayText(): String? =
    (window.decorView.findViewById<android.view.ViewGroup>(R.id.view_loading)?.getChildAt(0) as? TextView)?.text?.toString()

/** Runs the main looper until [cond] holds. */
fun until(cond: () -> Boolean) = Server.await { if (cond()) true else null }

/** Waits until the overlay shows a message, then until it is gone; returns the message. */
fun Activity.awaitOverlay(): String = Server.await { overlayText() }.also { until { overlayText() == null } }

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * nanoTime keeps each address new across tests and runs, so addUser never meets a taken e-mail.
 */
fun uniqueEmail(tag: String) = "$tag-${System.nanoTime()}@example.com"

/** Logs in through the login screen as a user does and waits until it closes. */
fun loginAs(email: String, password: String) {
    LoginFragment.launch(RuntimeEnvironment.getApplication())
    val login = startedActivity()
    login.type(R.id.et_email, email)
    login.type(R.id.et_password, password)
    // The protocol checkbox must be ticked, or login is refused with a toast.
    login.tap(R.id.cb_user_protocol)
    login.tap(R.id.btn_login)
    until { login.isFinishing }
}

/** A new e-mail user, logged in, with the main screen on its profile tab. */
fun profileOfNewUser(tag: String, nick: String = "Nick"): Pair<String, MainActivity> {
    val email = uniqueEmail(tag)
    Server.server.addUser(email, "secret1", nick)
    loginAs(email, "secret1")
    // Built after login, so the profile tab opens as a logged-in user.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.tap(R.id.tv_profile)
    return email to main
}
