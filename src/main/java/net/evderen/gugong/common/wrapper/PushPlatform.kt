package net.evderen.gugong.common.wrapper

import android.app.Activity
import android.content.Context
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import net.evderen.gugong.common.utils.getPreferences
import net.evderen.gugong.common.utils.putPreferences
import net.evderen.gugong.components.settings.AppGlobalSettings
import java.util.UUID

/**
 * Push registration kept locally (no push SDK is linked): a device token is issued once the privacy
 * policy is granted, and is reported only while push is enabled.
 */
object PushPlatform {
    private const val KEY_POLICY_GRANT = "push_policy_grant"
    private const val KEY_PUSH_TOKEN = "push_token"
    private const val KEY_PUSH_ENABLE = "push_enable"

    /** Before consent nothing is collected, so there is nothing to set up yet. */
    fun preInit(context: Context) {
    }

    fun setPolicyGrant(context: Context) {
        context.putPreferences(KEY_POLICY_GRANT, true)
    }

    fun init(context: Context) {
        // Nothing happens until setPolicyGrant has run.
        if (!context.getPreferences(KEY_POLICY_GRANT, false)) return
        // The token is made once and kept: a UUID without dashes, 32 hex characters.
        if (context.getPreferences(KEY_PUSH_TOKEN, "").isEmpty()) {
            context.putPreferences(KEY_PUSH_TOKEN, UUID.randomUUID().toString().replace("-", ""))
        }
        // The saved push setting is written back on every init.
        enable(context, AppGlobalSettings.isPushEnable(context))
    }

    /** Push opens arrive as launcher intents, which SplashActivity forwards; nothing else to record. */
    fun onAppStart(activity: Activity) {
    }

    /** Starts SensorsData analytics; no server URL is configured, so events stay on the device. */
    fun shence(context: Context) {
        SensorsDataAPI.startWithConfigOptions(context.applicationContext, SAConfigOptions(""))
    }

    fun enable(context: Context, enable: Boolean) {
        context.putPreferences(KEY_PUSH_ENABLE, enable)
    }

    fun getPushToken(context: Context): String =
        if (context.getPreferences(KEY_PUSH_ENABLE, false)) context.getPreferences(KEY_PUSH_TOKEN, "") else ""
}
