/*
 * Contract for an analytics backend: initialization, event reporting with optional parameters, and
 * page-end tracking.
 */
package net.evderen.gugong.components.analytics.platform

import android.content.Context
import net.evderen.gugong.components.analytics.EventParams

interface Analysis {

    fun onInit(context: Context)

    fun onEvent(context: Context, eventName: String, params: EventParams?)

    fun onPageEnd(context: Context, pageName: String)
}
