/*
 * Registers a pretty-formatted orhanobut Logger adapter with a fixed tag.
 */
package net.evderen.gugong.common.extensions

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.PrettyFormatStrategy
import net.evderen.gugong.BuildConfig

object Logger {
    fun init() {
        com.orhanobut.logger.Logger.addLogAdapter(object : AndroidLogAdapter(
            PrettyFormatStrategy
                .newBuilder()
                .tag("net.evderen.gugong")
                .build()
        ) {
            // Ignores priority and tag: output depends only on BuildConfig.DEBUG, so release
            // builds print nothing here.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return BuildConfig.DEBUG
            }
        })
    }
}
