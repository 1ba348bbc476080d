/*
 * Hosts a WebView that loads either a URL or an HTML string from its arguments, shows load
 * progress in a bar and shows an argument title in the top bar. On view creation it configures
 * settings, attaches its clients and wipes cache, history and cookies before loading. The
 * companion launch call packs the source and title into the arguments read back here.
 */
package net.evderen.gugong.ui.browser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.garranor.viewbindingdelegate.viewBinding
import net.evderen.gugong.BuildConfig
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.databinding.FragmentBrowserBinding
import net.evderen.gugong.ui.base.BaseActivity
import net.evderen.gugong.ui.base.BaseFragment
import net.evderen.gugong.ui.components.topbar.OnGoneTopBarLeftSpace
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener

open class BrowserFragment : BaseFragment(R.layout.fragment_browser),
    OnNotifyRequestStatusListener,
    BrowserChromeListener,
    OnTopBarTitleSetupListener, OnTopBarAction0SetupListener by OnTopBarAction0SetupListener.GoneAction0(),
    OnGoneTopBarLeftSpace {
    /**
     * The block given to the binding delegate destroys the WebView's drawing cache and then the
     * WebView itself.
     */
    val binding by viewBinding<FragmentBrowserBinding> {
        webView.destroyDrawingCache()
        webView.destroy()
    }

    val webView: WebView get() = binding.wvWeb

    /**
     * Clients are attached before any load so the first page's progress reaches onProgressChange,
     * and stored data is cleared before the content loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebViewSettings()
        setupWebViewClient()
        setupWebChromeClient()
        clearCacheData()
        clearCookies()
        if (isContentFromArgument) setupWebViewContent()
    }

    /**
     * A non-empty URL wins over HTML when both are set, and HTML loads with a null base URL; with
     * neither, a BaseActivity host finishes with an unknown error, and any other host is left as
     * it is.
     */
    fun setupWebViewContent() {
        val url = arguments?.getString("EXTRA_URL")
        val html = arguments?.getString("EXTRA_HTML")
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
        else if (!html.isNullOrEmpty()) webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        else (requireActivity() as? BaseActivity)?.finishWithUnknownError()
    }

    /**
     * Subclasses can return false to skip loading from arguments.
     */
    open val isContentFromArgument: Boolean get() = true

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebViewSettings() = webView.settings.apply {
        // Remote debugging is on only in debug builds, and " in_app" is appended to the current
        // user agent.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
        userAgentString += " in_app"
        mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 兼容模式：https页面仅可加载部分 http 的被动内容。
        mediaPlaybackRequiresUserGesture = false
        javaScriptEnabled = true
        useWideViewPort = true
        loadWithOverviewMode = true
        builtInZoomControls = true
        displayZoomControls = false
        cacheMode = WebSettings.LOAD_NO_CACHE
        allowFileAccess = true
        domStorageEnabled = true
        databaseEnabled = true
    }

    fun clearCacheData() {
        webView.clearCache(true) // 是否清空磁盘中的数据
        webView.clearFormData() // 清空Webview加载网页时的表单数据
        webView.clearHistory() // 清空历史记录
        webView.clearMatches() // 清空使用ctrl + F 的查找记录
    }

    fun clearCookies() {
        // CookieManager is process-wide, so this clears cookies for all of the app's WebViews;
        // removal runs without a callback.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    fun setupWebViewClient() {
        webView.webViewClient = BrowserWebViewClient(this)
    }

    fun setupWebChromeClient() {
        webView.webChromeClient = BrowserWebChromeClient(this)
    }

    /**
     * These load status callbacks are left empty here.
     */
    override fun loadWebPageStart(url: String) {

    }

    override fun loadWebPageSuccess(url: String) {

    }

    override fun loadWebPageError() {

    }

    override fun onProgressChange(progress: Int) {
        // hack，适当的使进度条前进得更快速一些

        val virtualProgress = when {
            progress < 10 -> 10
            progress <= 90 -> progress
            else -> 100
        }

        binding.pbProgress.visibility = if (virtualProgress == 100) View.GONE
        else View.VISIBLE

        binding.pbProgress.progress = virtualProgress
    }

    override fun onTitleSetup(tvTitle: AppCompatTextView) {
        // Bundle.getString returns the default for a missing key or a stored null, so the title
        // falls back to empty.
        tvTitle.text = arguments?.getString("EXTRA_TITLE", "") ?: ""
    }

    override fun onTitleClick(tvTitle: AppCompatTextView) {

    }

    companion object {

        /**
         * The source goes under EXTRA_URL when TextUtils.isHttpUrl accepts it, otherwise under
         * EXTRA_HTML; an empty or null source reaches setupWebViewContent as neither, ending in
         * finishWithUnknownError.
         */
        fun launch(context: Context, source: String?, title: String? = "") {
            val args = bundleOf(
                (if (TextUtils.isHttpUrl(source)) "EXTRA_URL" else "EXTRA_HTML") to source,
                "EXTRA_TITLE" to title
            )
            // 没有共享元素时，只有 Activity 上下文才能直接启动，否则需要新任务
            val activity = context as? Activity

            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(BrowserFragment::class.java, args, LaunchType.Basic, LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                null
            )
        }
    }
}
