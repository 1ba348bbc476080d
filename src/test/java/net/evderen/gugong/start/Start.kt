package net.evderen.gugong.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A user's tap comes after the screen has been up a moment (SafeClickListener drops taps in the first 500 ms of uptime). */
fun tap(v: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    v.performClick()
}

/** The next activity the app starts, as an intent. */
fun started(): Intent = Server.await { shadowOf(Screens.app).nextStartedActivity }

fun <T : Activity> T.view(id: Int): View = window.decorView.findViewById(id)
