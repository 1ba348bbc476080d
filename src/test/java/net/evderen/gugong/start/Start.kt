package net.evderen.gugong.start

import android.app.Activity
import android.content.Intent
import android.view.View
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import org.robolectric.Shadows.shadowOf

/** The next activity the app starts, as an intent. */
fun started(): Intent = Server.await { shadowOf(Screens.app).nextStartedActivity }

/**
 * A missing id fails here, rather than at a later tap.
 */
fun <T : Activity> T.view(id: Int): View = window.decorView.findViewById(id)
