package net.evderen.gugong.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Starting screens by intent and reading what they show. */
object Screens {
    /**
     * Robolectric makes a new application for each test, so this is read at each use and never
     * cached.
     */
    val app: Application get() = org.robolectric.RuntimeEnvironment.getApplication()

    /**
     * setClass changes the given intent itself, so the activity started is always cls. setup()
     * takes it through create, start, resume and visible.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** Starts the activity the last started intent names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(cls: Class<T>): T {
        val next = Server.await { shadowOf(app).nextStartedActivity }
        check(next.component?.className == cls.name) { "started ${next.component?.className}, not ${cls.name}" }
        return start(cls, next)
    }

    /**
     * Hidden views are skipped along with all their children; texts come back depth-first, in
     * child order.
     */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
        else -> emptyList()
    }

    fun texts(a: Activity) = texts(a.window.decorView)

    /** Robolectric drops the main looper's queued messages after each test, which can leave EventBus's
     *  main-thread poster marked active forever (no later event delivered): each test takes a new default bus. */
    fun newEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}

/** A tap as a user makes it: SafeClickListener drops taps within 500 ms of the clock's start or of the last one. */
fun View.tap() {
    // 600 ms clears the 500 ms window even on the first tap, when the clock has only just started.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    performClick()
    // Runs whatever the click posted to the main looper.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The activity the app next asks Android to start, created and resumed. */
@Suppress("UNCHECKED_CAST")
fun startedController(): ActivityController<Activity> {
    // Throws NullPointerException for an intent with no component, and AssertionError if nothing
    // starts within 60 s.
    val intent = Server.await { shadowOf(Screens.app).nextStartedActivity }
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
}

fun startedActivity(): Activity = startedController().get()
