package net.evderen.gugong.components.analytics

import android.content.Context
import net.evderen.gugong.components.analytics.platform.Analysis
import net.evderen.gugong.components.analytics.platform.UMengAnalysis

/**
 * Fans analytics out to every platform; nothing is reported before [onInit], which runs only after
 * the privacy notice was accepted.
 */
object AnalysisEventWrap {
    private val platforms: List<Analysis> = listOf(UMengAnalysis())

    @Volatile
    private var initialized = false

    fun onInit(context: Context) {
        // A second call does nothing, so each platform is set up once.
        if (initialized) return
        platforms.forEach { it.onInit(context) }
        initialized = true
    }

    fun onEvent(context: Context, eventName: String, params: EventParams?) {
        // Events sent before onInit are dropped, not queued for later.
        if (initialized) platforms.forEach { it.onEvent(context, eventName, params) }
    }

    fun onPageEnd(context: Context, pageName: String) {
        if (initialized) platforms.forEach { it.onPageEnd(context, pageName) }
    }
}
