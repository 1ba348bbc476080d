package net.evderen.gugong.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The replacement server in-process, the app pointed at it, and a wait that keeps the main looper running. */
object Server {
    val server: StubServer by lazy {
        StubServer.start().also { System.setProperty("gugong.server", it.baseUrl()) }
    }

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
