/*
 * Implements the analytics contract on the UMeng MobclickAgent SDK: initialization does nothing
 * here, events are logged and then forwarded, and page ends are reported by name.
 */
package net.evderen.gugong.components.analytics.platform

import android.content.Context
import com.umeng.analytics.MobclickAgent
import net.evderen.gugong.common.extensions.d
import net.evderen.gugong.components.analytics.EventParams

class UMengAnalysis:Analysis {

    override fun onInit(context: Context) {
    }

    override fun onEvent(context: Context, eventName: String, params: EventParams?) {
        d("UMengAnalysis, eventName = $eventName, params = $params")
        MobclickAgent.onEventObject(context,eventName,params)
    }

    override fun onPageEnd(context: Context, pageName: String) {
        MobclickAgent.onPageEnd(pageName)
    }
}
