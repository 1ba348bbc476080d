package net.evderen.gugong.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import net.evderen.gugong.R
import net.evderen.gugong.components.settings.AppGlobalSettings
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.tap
import net.evderen.gugong.ui.main.MainActivity
import net.evderen.gugong.ui.questionnaire.QuestionnaireDialog
import net.evderen.gugong.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The start command (README): the stub server up, the app booted from its manifest (its startup provider too) to MainActivity, each screen printed and drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * The folder comes from the build.dir property, with "target" as the default; the pictures go
     * in its start folder.
     */
    private val out = File(System.getProperty("build.dir", "target"), "start").apply { mkdirs() }

    /**
     * Prints the visible texts on one line and saves a PNG of the view. createBitmap throws on a
     * width or height of 0, so root must already be laid out.
     */
    private fun show(name: String, root: View) {
        println("== $name: " + Screens.texts(root).joinToString(" | ") { it.replace('\n', ' ') })
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val png = File(out, "$name.png")
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${png.absolutePath}")
    }

    /**
     * Moves the looper clock in 50 ms steps: 3000 ms gives 60 steps. The 20 ms sleeps let other
     * threads, such as network answers, catch up.
     */
    private fun run(ms: Long) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    @Test
    fun start() {
        println("stub server at ${Server.server.baseUrl()}")
        // This is null when no default handler is set, and it prints as "null".
        val handler = Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.name
        println("== androidx.startup initializers ran: default uncaught-exception handler $handler" +
                ", device id ${AppGlobalSettings.getDeviceId(Screens.app)}, channel ${AppGlobalSettings.getAppChannel(Screens.app)}")
        val splash = Screens.start(SplashActivity::class.java)
        show("1-splash-privacy", splash.window.decorView)
        // Robolectric's Choreographer would move the clock a frame at each request and play the 1.5 s splash animation
        // inside the tap, before the picture's answer arrives; paused, frames come as the waits advance the clock, as on a device.
        ShadowChoreographer.setPaused(true)
        splash.view(R.id.btn_enter).tap()
        // A drawable on the picture means the server's answer has arrived and been shown.
        Server.await { splash.findViewById<android.widget.ImageView>(R.id.iv_splash).drawable }
        ShadowChoreographer.setPaused(false)
        show("2-splash-picture", splash.window.decorView)
        // MainActivity is built from the intent the splash started, so its extras carry over.
        val main = Screens.start(MainActivity::class.java, started())
        run(3000)
        val sent = Server.server.lastHeaders()
        println("== the server received Device-Id ${sent["Device-Id"]}, channel (App-Market-Key) ${sent["App-Market-Key"]}")
        show("3-main-first-launch", main.window.decorView)
        // The questionnaire may not show at all; then this loop does nothing.
        main.supportFragmentManager.fragments.filterIsInstance<QuestionnaireDialog>().forEach {
            show("4-questionnaire", it.requireDialog().window!!.decorView)
            it.requireView().findViewById<View>(R.id.close).tap()
        }
        // The content view's rootView is the window's decor view, and its last child is drawn on
        // top.
        main.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).rootView.let { d ->
            (d as android.view.ViewGroup).getChildAt(d.childCount - 1) // the first-launch guide over the window
        }.tap()
        run(1000)
        show("5-main", main.window.decorView)
    }
}
