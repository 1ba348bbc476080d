/*
 * Startup initializer with no dependencies that stores the app channel through AppGlobalSettings,
 * so AppInitializer can depend on it.
 */
package net.evderen.gugong.components.initializer

import android.content.Context
import androidx.startup.Initializer
import net.evderen.gugong.components.settings.AppGlobalSettings

class ChannelInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AppGlobalSettings.saveAppChannel(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
