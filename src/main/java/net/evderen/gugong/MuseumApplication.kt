/*
 * Hilt application class whose onCreate runs the common helper setup and then pre-initialises the
 * push platform, in that order.
 */
package net.evderen.gugong

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import net.evderen.gugong.authorly20250319.util.initCommonHelp
import net.evderen.gugong.common.wrapper.PushPlatform

@HiltAndroidApp
class MuseumApplication : Hilt_MuseumApplication() {

    override fun onCreate() {
        super.onCreate()
        initCommonHelp(this)
        PushPlatform.preInit(this)
    }
}
