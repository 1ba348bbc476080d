package net.evderen.gugong.testing

import android.app.Application
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The replacement server in-process, the app pointed at it, and a wait that keeps the main looper running. */
object Server {
    /**
     * One stub server serves the whole test JVM; being lazy, it starts at first use.
     */
    private val stub: StubServer by lazy {
        StubServer.start().also { System.setProperty("gugong.server", it.baseUrl()) }
    }
    private var started: Application? = null

    /** The server; first used with each new application, it also does the host's part of the process start. */
    val server: StubServer get() = stub.also { if (started !== Screens.app) { started = Screens.app; startProviders() } }

    /** Android creates the manifest's providers when the process starts; Robolectric does not. The androidx.startup
     *  provider, created with the manifest's entry, runs the app's initializers (a new process has a new AppInitializer). */
    private fun startProviders() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    /**
     * Returns the first non-null value, advancing the looper 50 ms before each check. The value is
     * checked once more after the wall-clock deadline passes, before AssertionError is thrown.
     */
    fun <T> await(timeoutMs: Long = 60_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }
}
