/*
 * Helpers for the social tests: short forms of the testing.Screens calls, the content fragment of
 * a BasicActivity by type, and a depth-first search of views by class. They also provide the setup
 * steps logIn and openDetail. Each of these launches a screen, takes it with startedActivity and
 * waits on Server.await.
 */
package net.evderen.gugong.social

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.evderen.gugong.R
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.testing.tap
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.login.LoginFragment
import net.evderen.gugong.ui.widget.LikeView

internal val app: Application get() = Screens.app

internal inline fun <reified F : Fragment> Activity.screen(): F = (this as BasicActivity).contentFragment as F

internal fun View.texts() = Screens.texts(this)

internal fun Activity.texts() = Screens.texts(this)

internal inline fun <reified V : View> View.find(): List<V> = find(V::class.java)

/**
 * A matching view is returned without searching its children. Otherwise, children are searched in
 * order: a layout holding two TextViews gives both, first child first.
 */
internal fun <V : View> View.find(type: Class<V>): List<V> = when {
    type.isInstance(this) -> listOf(type.cast(this))
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).find(type) }
    else -> emptyList()
}

/** A new account on the server, logged in on the login screen; returns its e-mail. */
internal fun logIn(): String {
    // nanoTime makes the address differ per call, so each test gets its own account.
    val email = "social${System.nanoTime()}@test.example"
    Server.server.addUser(email, "secret12", "观众")
    LoginFragment.launch(app)
    with(startedActivity().screen<LoginFragment>().binding) {
        etEmail.setText(email)
        etPassword.setText("secret12")
        cbUserProtocol.isChecked = true
        btnLogin.tap()
    }
    Server.await { UserManager.isLogin(app).takeIf { it } }
    return email
}

/** An exhibition's detail screen as the app opens it, once its like count shows. */
internal fun openDetail(id: String): Activity {
    ExhibitionDetailFragment.launch(app, id)
    val d = startedActivity()
    // toIntOrNull gives null until the like text is a number, so an empty or non-numeric text
    // keeps the wait going.
    Server.await { d.findViewById<LikeView>(R.id.tv_like).text.toString().toIntOrNull() }
    return d
}
