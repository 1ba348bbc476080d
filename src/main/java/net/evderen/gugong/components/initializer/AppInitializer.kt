/*
 * Runs at startup through AndroidX App Startup. It installs the global crash handler first, then
 * sets up logging, WebView and push, and starts analytics only when the privacy flag checked below
 * is true. Its declared dependencies make the device-ID and channel initializers run before it.
 */
package net.evderen.gugong.components.initializer

import android.content.Context
import androidx.startup.Initializer
import net.evderen.gugong.common.extensions.Logger
import net.evderen.gugong.common.wrapper.GlobalExceptionHandler
import net.evderen.gugong.common.wrapper.PushPlatform
import net.evderen.gugong.common.wrapper.WebViewPlatform
import net.evderen.gugong.components.analytics.AnalysisEventWrap
import net.evderen.gugong.components.settings.AppGlobalSettings

/**
 * App组件化模块的初始化内容
 */
class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // 设置全局的异常处理器
        Thread.setDefaultUncaughtExceptionHandler(GlobalExceptionHandler.INSTANCE)

        //日志工具初始化
        Logger.init()

        // webview 参数配置
        WebViewPlatform.init(context)

        // 推送配置
        PushPlatform.init(context)

        // While this check is false, analytics is never initialized here, so no events are
        // reported on that launch.
        if (AppGlobalSettings.isFirstLaunchPrivacyShowed(context)) {
            //统计初始化
            AnalysisEventWrap.onInit(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            DeviceIdInitializer::class.java,
            ChannelInitializer::class.java,
        )
    }
}
