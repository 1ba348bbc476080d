/*
 * Startup initializer with no dependencies that saves the device ID via AppGlobalSettings before
 * AppInitializer, which lists it as a dependency, runs.
 */
package net.evderen.gugong.components.initializer

import android.content.Context
import androidx.startup.Initializer
import net.evderen.gugong.components.settings.AppGlobalSettings

/**
 * 处理设备ID的获取和存储
 */
class DeviceIdInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AppGlobalSettings.saveDeviceId(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
