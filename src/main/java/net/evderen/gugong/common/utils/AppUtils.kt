/*
 * Reads the OS release and API level, reads the current process name from procfs, and builds
 * contexts or resources whose font scale is fixed at 1.0, so the user's font-size setting is
 * ignored.
 */
package net.evderen.gugong.common.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.FileInputStream

object AppUtils {
    val SYSTEM_VERSION: String = Build.VERSION.RELEASE

    val SYSTEM_API_LEVEL: Int = Build.VERSION.SDK_INT

    /**
     * @return 进程名称
     */
    fun getProcessName(): String? {
        return runCatching {
            // Reads the process command line and keeps only bytes above zero, which drops NUL
            // separators. Byte is signed, so bytes 0x80 and up are dropped too. Any failure yields
            // null.
            FileInputStream("/proc/${android.os.Process.myPid()}/cmdline").buffered().readBytes()
                .filter { it > 0 }
                .toByteArray()
                .inputStream()
                .reader(Charsets.ISO_8859_1).use { it.readText() }
        }.getOrNull()
    }

    fun attachBaseContext(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.fontScale = 1.0f
        return context.createConfigurationContext(config)
    }

    fun getResources(context: Context, resources: Resources): Resources {
        val config = Configuration(resources.configuration)
        return if (config.fontScale == 1.0f) {
            resources
        } else {
            // The scale is changed on a copy, so the given Resources keep their own configuration.
            config.fontScale = 1.0f
            context.createConfigurationContext(config).resources
        }
    }
}
