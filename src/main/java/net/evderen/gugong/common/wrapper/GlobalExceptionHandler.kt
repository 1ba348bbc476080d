package net.evderen.gugong.common.wrapper

import net.evderen.gugong.common.extensions.e

/**
 * Logs an uncaught exception, then hands it to the handler that was the default before this one.
 */
class GlobalExceptionHandler private constructor(
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        throwable.e()
        // With no previous handler the exception is only logged.
        previous?.uncaughtException(thread, throwable)
    }

    companion object {
        @JvmField
        val INSTANCE = GlobalExceptionHandler(Thread.getDefaultUncaughtExceptionHandler())
    }
}
