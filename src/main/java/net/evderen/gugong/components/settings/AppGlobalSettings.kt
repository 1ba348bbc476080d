/*
 * Reads and writes app-wide values in preferences through the context extensions: a random
 * per-install id, the build channel, shown-once flags for the privacy notice and two guides, and
 * the push switch. The id and channel save methods must run before their getters give real values;
 * until then the getters return the empty string and the default channel.
 */
package net.evderen.gugong.components.settings

import android.content.Context
import android.content.pm.PackageManager
import net.evderen.gugong.common.utils.getPreferences
import net.evderen.gugong.common.utils.hasPreferences
import net.evderen.gugong.common.utils.putPreferences
import java.util.UUID

/**
 * App-wide flags and identifiers, kept in preferences.
 */
object AppGlobalSettings {
    private const val KEY_DEVICE_ID = "global_device_id"
    private const val KEY_APP_CHANNEL = "global_app_channel"
    private const val KEY_FIRST_LAUNCH_PRIVACY_SHOWED = "global_first_launch_privacy_showed"
    private const val KEY_LAUNCH_APP_GUIDE_SHOWED = "global_launch_app_guide_showed"
    private const val KEY_ART_DETAIL_LAUNCH_GUIDE_SHOWED = "global_art_detail_launch_guide_showed"
    private const val KEY_PUSH_ENABLE = "global_push_enable"
    private const val CHANNEL_META_DATA = "UMENG_CHANNEL"
    private const val DEFAULT_CHANNEL = "official"

    /** The id is made once per install and kept. */
    fun saveDeviceId(context: Context) {
        // Writes only when no id is stored yet, so later calls keep the first UUID.
        if (!context.hasPreferences(KEY_DEVICE_ID)) {
            context.putPreferences(KEY_DEVICE_ID, UUID.randomUUID().toString())
        }
    }

    fun getDeviceId(context: Context): String = context.getPreferences(KEY_DEVICE_ID, "")

    /** The channel comes from the manifest meta-data the build is stamped with. */
    fun saveAppChannel(context: Context) {
        // A failed lookup, missing meta-data or a missing key gives null, which falls back to
        // DEFAULT_CHANNEL.
        val channel = runCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(CHANNEL_META_DATA)
        }.getOrNull()
        // Overwrites on every call, so the stored channel follows the build that is installed now.
        context.putPreferences(KEY_APP_CHANNEL, channel ?: DEFAULT_CHANNEL)
    }

    fun getAppChannel(context: Context): String = context.getPreferences(KEY_APP_CHANNEL, DEFAULT_CHANNEL)

    /**
     * Each shown-once flag reads false until its save method stores true, and nothing here sets it
     * back.
     */
    fun isFirstLaunchPrivacyShowed(context: Context): Boolean =
        context.getPreferences(KEY_FIRST_LAUNCH_PRIVACY_SHOWED, false)

    fun saveFirstLaunchPrivacyShowed(context: Context) =
        context.putPreferences(KEY_FIRST_LAUNCH_PRIVACY_SHOWED, true)

    fun isLaunchAppGuideShowed(context: Context): Boolean =
        context.getPreferences(KEY_LAUNCH_APP_GUIDE_SHOWED, false)

    fun saveLaunchAppGuideShowed(context: Context) =
        context.putPreferences(KEY_LAUNCH_APP_GUIDE_SHOWED, true)

    fun isArtDetailLaunchGuideShowed(context: Context): Boolean =
        context.getPreferences(KEY_ART_DETAIL_LAUNCH_GUIDE_SHOWED, false)

    fun saveArtDetailLaunchGuideShowed(context: Context) =
        context.putPreferences(KEY_ART_DETAIL_LAUNCH_GUIDE_SHOWED, true)

    /**
     * Push counts as on until savePushEnable stores false.
     */
    fun isPushEnable(context: Context): Boolean = context.getPreferences(KEY_PUSH_ENABLE, true)

    fun savePushEnable(context: Context, enable: Boolean) = context.putPreferences(KEY_PUSH_ENABLE, enable)
}
