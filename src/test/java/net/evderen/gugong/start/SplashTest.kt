/*
 * Tests SplashActivity's first-run privacy notice, its enter and exit buttons, the hand-off to
 * MainActivity, and that the startup initializers ran. Each test starts the splash and taps as a
 * user would. It judges the outcome by the saved first-launch flag, the next started intent and
 * what the stub server received.
 */
package net.evderen.gugong.start

import android.content.Intent
import net.evderen.gugong.R
import net.evderen.gugong.common.utils.getPreferences
import net.evderen.gugong.common.wrapper.GlobalExceptionHandler
import net.evderen.gugong.components.settings.AppGlobalSettings
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.tap
import net.evderen.gugong.ui.main.MainActivity
import net.evderen.gugong.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The privacy notice on first launch, the animation, the splash picture with its countdown, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // LEGACY mode marks windows invisible, so Lottie would never play
class SplashTest {
    /**
     * Server.server runs the startup providers for this test's application before the splash
     * starts.
     */
    @Before fun server() { Server.server }

    @Test
    fun firstLaunchEnterSavesFlagAndGoesToMainWithExtras() {
        // The type extra is set here so the end of the test can check that the splash forwards it
        // to MainActivity.
        val splash = Screens.start(SplashActivity::class.java, Intent().putExtra("type", "exhibition"))
        assertTrue(Screens.texts(splash).any { it.contains("隐私") })
        splash.view(R.id.btn_enter).tap()
        assertTrue(AppGlobalSettings.isFirstLaunchPrivacyShowed(splash))
        // After enter, the notice's button is no longer in the window.
        assertNull(splash.window.decorView.findViewById(R.id.btn_enter))
        val next = started()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("exhibition", next.getStringExtra("type"))
        assertTrue(Screens.texts(splash).any { it.endsWith("1") }) // the skip countdown ran
        // The splash picture was requested from the server.
        assertTrue(Server.server.requests().any { it.contains("openScreenRecommendation") })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun exitFinishesWithoutSavingTheFlag() {
        val splash = Screens.start(SplashActivity::class.java)
        splash.view(R.id.btn_exit).tap()
        assertTrue(splash.isFinishing)
        // Exit leaves the flag unset and starts nothing, so the next launch shows the notice
        // again.
        assertFalse(AppGlobalSettings.isFirstLaunchPrivacyShowed(splash))
        assertNull(shadowOf(Screens.app).nextStartedActivity)
    }

    @Test
    fun secondLaunchGoesStraightOn() {
        // Saving the flag first makes the splash skip the notice.
        AppGlobalSettings.saveFirstLaunchPrivacyShowed(Screens.app)
        val splash = Screens.start(SplashActivity::class.java)
        assertNull(splash.window.decorView.findViewById(R.id.btn_enter))
        assertEquals(MainActivity::class.java.name, started().component?.className)
    }

    /** The androidx.startup initializers ran at the process start: the app's crash handler, the device id the server receives, the channel. */
    @Test
    fun startUpInitializersRanBeforeTheFirstScreen() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is GlobalExceptionHandler)
        // The channel preference, read with an empty default, holds the value an initializer
        // wrote.
        assertEquals("official", Screens.app.getPreferences("global_app_channel", ""))
        val deviceId = AppGlobalSettings.getDeviceId(Screens.app)
        assertTrue(deviceId.isNotEmpty())
        // The flag is saved so that the splash goes straight on to its picture request.
        AppGlobalSettings.saveFirstLaunchPrivacyShowed(Screens.app)
        Screens.start(SplashActivity::class.java)
        Server.await { Server.server.lastHeaders()["Device-Id"]?.takeIf { it == deviceId } } // the splash picture's request
    }
}
