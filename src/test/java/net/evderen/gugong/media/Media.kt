package net.evderen.gugong.media

import android.app.Activity
import android.os.Looper
import android.view.View
import net.evderen.gugong.R
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.explore.ExploreFragment
import net.evderen.gugong.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper for fake time, e.g. past the 500 ms click debounce of a fresh clock. */
fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Builds the activity the app started last, from the intent it sent. */
@Suppress("UNCHECKED_CAST")
fun startedActivity(): Activity {
    // Throws if nothing was started.
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var intent = app.nextStartedActivity!!
    // Drains the queue and keeps the last started intent; earlier intents are dropped.
    while (true) intent = app.nextStartedActivity ?: break
    // Built from the intent's class name, so any started screen can be created without naming its
    // type.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        .also { idle(100) }
}

@Suppress("UNCHECKED_CAST")
fun <F> hostedFragment(a: Activity = startedActivity()): F = (a as BasicActivity).contentFragment as F

fun topBarTitle(a: Activity) = (a as BasicActivity).binding.includeTopBar.tvTitle.text.toString()

/**
 * One second of fake time lets the first requests and the click debounce pass.
 */
fun mainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** Opens the floating menu from the explore tab's search bar and taps one entry. */
fun menuEntry(id: Int): Activity {
    val main = mainActivity()
    main.findViewById<View>(R.id.tv_explore).performClick()
    (main.fragments[2] as ExploreFragment).binding.includeSearchBar.ivDrawerMenu.performClick()
    main.window.decorView.findViewById<View>(id).performClick()
    return startedActivity()
}

/** Draws a zoomable image view (as the screen would each frame) until its image is ready. */
fun drawUntilReady(v: com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) {
    // An offscreen bitmap the size of the view. The view loads its image while drawing, so it is
    // drawn again until isReady.
    val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888))
    net.evderen.gugong.testing.Server.await { v.draw(canvas); v.isReady.takeIf { it } }
    v.draw(canvas)
}
