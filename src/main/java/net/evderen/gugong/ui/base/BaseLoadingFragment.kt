/*
 * Base fragment that inflates a subclass-supplied layout and ties it to a BaseLoadingViewModel's
 * two UI state streams, one for initial loading and one for refresh. After the view is created, it
 * sets up views, collects both streams on the view lifecycle, then asks the view model to
 * initialize. Loading states show a progress indicator, and success or failure hides it and passes
 * data or error to overridable hooks.
 */
package net.evderen.gugong.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import com.google.android.material.progressindicator.CircularProgressIndicator
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect

/**
 * Fragment 的基类
 */
abstract class BaseLoadingFragment<MODEL>: BaseFragment(0) {

    /**
     * fragment 的 layout
     */
    abstract val layoutResId: Int

    /**
     * fragment 的 ViewModel
     */
    abstract val viewModel: BaseLoadingViewModel<MODEL>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Collectors are registered before initialize() so they are already in place when the view
        // model starts loading.
        setupCollect()
        initialize()
    }

    /**
     * 初始化 [getLoadingView] 以外的 views
     */
    open fun setupViews () {}

    /**
     * 绑定 View model 中 data flow
     */
    open fun setupCollect() {
        // Success calls the Done hook with only data and failure with only error, so overrides
        // tell them apart by which argument is non-null.
        collect(viewLifecycleOwner, viewModel.initializeUiState) { uiState ->
            uiState
                .onLoading { onInitializeStart() }
                .onSuccessful { onInitializeDone(data = it) }
                .onFailed { onInitializeDone(error = it) }
        }

        collect(viewLifecycleOwner, viewModel.refreshUiState) { uiState ->
            uiState
                .onLoading { onRefreshStart() }
                .onSuccessful { onRefreshDone(data = it) }
                .onFailed { onRefreshDone(error = it) }
        }
    }

    /**
     * [BaseLoadingFragment] 布局中用来表示 loading status 的 view
     */
    @MainThread
    fun getLoadingView (): CircularProgressIndicator? {
        // Returns null before the view exists or when the layout has neither id, in which case the
        // show and hide calls do nothing.
        return view?.findViewById(R.id.loading_view) ?: view?.findViewById(R.id.cp_loading)
    }

    /**
     * 从 [viewModel] 请求数据
     */
    open fun initialize() {
        viewModel.initialize()
    }

    /**
     * 开始请求数据
     */
    @MainThread
    open fun onInitializeStart() {
        getLoadingView()?.show()
    }

    /**
     * 请求数据完成
     */
    @MainThread
    open fun onInitializeDone(data: MODEL? = null, error: Throwable? = null) {
        getLoadingView()?.hide()
    }

    /**
     * [BaseLoadingViewModel.refreshUiState] 进入 loading 时调用的回调
     */
    @MainThread
    open fun onRefreshStart() {
        getLoadingView()?.show()
    }

    /**
     * [BaseLoadingViewModel.refreshUiState] 成功或失败时调用的回调
     */
    @MainThread
    open fun onRefreshDone(data: MODEL? = null, error: Throwable? = null) {
        getLoadingView()?.hide()
    }

}
