/*
 * Each constant pairs a string resource for the tab title with the fragment class that tab shows.
 */
package net.evderen.gugong.ui.notification

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import net.evderen.gugong.R
import net.evderen.gugong.ui.base.Tab

/**
 * 消息中心的 tab：推送通知、系统通知
 */
enum class NotificationTab(
    @StringRes val titleRes: Int,
    override val fragmentClass: Class<out Fragment>
) : Tab {
    PUSH(R.string.label_push_notification, PushNotificationFragment::class.java),
    SYSTEM(R.string.label_system_notification, SystemNotificationFragment::class.java);

    /**
     * The getter returns null for both constants, so neither tab supplies arguments.
     */
    override val arguments: Bundle? get() = null
}
