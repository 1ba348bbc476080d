/*
 * Drives a paged RecyclerView list from a BaseRefreshAndLoadMoreViewModel. Results from the
 * initial load and from a refresh replace the adapter's data, while load-more results collected
 * from loadMoreUiState are appended. The adapter's load-more module calls onLoadMore, which asks
 * the view model for the next page. Each result's isEnd flag and error then set the footer to its
 * end, complete or failed state. One empty view, created after the layout is inflated, is reused
 * to show the no-data or request-error placeholder, or removed when items are present.
 */
package net.evderen.gugong.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.ui.widget.NoDataEmptyView

abstract class BaseRefreshAndLoadMoreFragment<MODEL> : BaseLoadingFragment<BaseListResponse<MODEL>>(),
    OnLoadMoreListener {

    abstract val adapter: BaseQuickAdapter<MODEL, BaseViewHolder>

    abstract override val viewModel: BaseRefreshAndLoadMoreViewModel<MODEL>

    var emptyView: NoDataEmptyView? = null
        private set

    override val layoutResId: Int
        get() = R.layout.include_recyclerview

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The empty view is built only after the parent inflates the layout; until then emptyView
        // stays null and handleEmptyOrErrorUI shows no placeholder.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            emptyView = createEmptyView()
        }
    }

    fun createEmptyView(): NoDataEmptyView {
        return NoDataEmptyView(requireContext()).also {
            it.setImage(getEmptyViewImage())
            it.setTips(getEmptyViewTips())
        }
    }

    open fun getEmptyViewImage(): Int = R.drawable.placeholder_empty_data

    open fun getEmptyViewTips(): Int = R.string.tips_no_data

    override fun setupViews() {
        super.setupViews()
        setupRecyclerView()
    }

    override fun setupCollect() {
        super.setupCollect()
        // Load-more states are collected apart from initialization and refresh, and a successful
        // page with null items counts as an empty page.
        viewLifecycleOwner.collect(viewModel.loadMoreUiState) {
            it.onLoading {
                onLoadMoreStart()
            }.onSuccessful {
                onLoadMoreDone(it.items ?: emptyList(), it.isEnd)
            }.onFailed {
                onLoadMoreDone(error = it)
            }
        }
    }

    fun setupRecyclerView() {
        recyclerView.also {
            // A layout manager already set, for example from the layout XML, is kept; only a
            // missing one comes from createLayoutManager.
            if (null == it.layoutManager) {
                it.layoutManager = createLayoutManager()
            }

            val decorations = createItemDecorations()
            for (decoration in decorations) {
                it.addItemDecoration(decoration)
            }

            adapter.also {  adp ->
                adp.loadMoreModule.also { loadMoreModule ->
                    loadMoreModule.setOnLoadMoreListener(this)
                    // With this off, the adapter does not start a load-more when the first page is
                    // too short to fill the screen.
                    loadMoreModule.isEnableLoadMoreIfNotFullPage = false
                }
                it.adapter = adp
            }
        }
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    open fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        val decoration = createItemDecoration()
        return if (decoration != null) {
            listOf(decoration)
        } else {
            emptyList()
        }
    }

    open fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    open val recyclerView: RecyclerView
        get() {
            // Looks up id_rv first and falls back to rv_list, so a subclass layout may use either
            // id.
            return requireView().findViewById(R.id.id_rv) ?: requireView().findViewById(R.id.rv_list)
        }

    /**
     * Passed to loadMoreEnd; when true the end footer is hidden instead of shown.
     */
    open val isLoadMoreEndGone: Boolean get() = false

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onInitializeStart() {
        super.onInitializeStart()
    }

    override fun onInitializeDone(data: BaseListResponse<MODEL>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        // A null response becomes an empty, finished list: items is empty and isEnd is true, so
        // the footer goes straight to its end state.
        onInitializeDone(data?.items ?: emptyList(), data?.isEnd ?: true, error)
    }

    open fun onInitializeDone(
        items: List<MODEL>,
        isEnd: Boolean,
        error: Throwable?) {

        // On error the adapter keeps its current data, but the footer and placeholder handling
        // below still run.
        if (null == error) {
            adapter.setNewInstance(items.toMutableList())
        }

        if (isEnd) {
            adapter.loadMoreModule.loadMoreEnd(isLoadMoreEndGone)
        }

        handleEmptyOrErrorUI(items, error)
    }

    /**
     * An empty list shows the overridable image and tips even when error is set, so a failed load
     * with null data shows the no-data tips. The request-error tips appear only for an error with
     * non-empty items. Otherwise the empty view is removed.
     */
    fun handleEmptyOrErrorUI(items: List<MODEL>, error: Throwable?) {
        if (items.isEmpty()) {
            emptyView?.let {
                // Image and tips are set again because the error branch may have overwritten them
                // on this same shared view.
                it.setImage(getEmptyViewImage())
                it.setTips(getEmptyViewTips())
                adapter.isUseEmpty = true
                adapter.setEmptyView(it)
            }
        } else if (null != error) {
            emptyView?.let {
                it.setImage(R.drawable.placeholder_empty_data)
                it.setTips(R.string.tips_request_error)
                adapter.isUseEmpty = true
                adapter.setEmptyView(it)
            }
        } else {
            adapter.isUseEmpty = false
            adapter.removeEmptyView()
        }
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    override fun onRefreshDone(data: BaseListResponse<MODEL>?, error: Throwable?) {
        super.onRefreshDone(data, error)
        onRefreshDone(data?.items ?: emptyList(), data?.isEnd ?: true, error)
    }

    /**
     * Runs the same steps as onInitializeDone, so a refresh replaces the whole list rather than
     * appending to it.
     */
    open fun onRefreshDone(
        items: List<MODEL>,
        isEnd: Boolean,
        error: Throwable?) {

        if (null == error) {
            adapter.setNewInstance(items.toMutableList())
        }

        if (isEnd) {
            adapter.loadMoreModule.loadMoreEnd(isLoadMoreEndGone)
        }

        handleEmptyOrErrorUI(items, error)
    }

    open fun onLoadMoreStart() {

    }

    /**
     * The defaults let the failure path pass only error. A success with isEnd false marks loading
     * complete, so the next scroll to the bottom can request another page.
     */
    open fun onLoadMoreDone(
        items: List<MODEL> = emptyList(),
        isEnd: Boolean = false,
        error: Throwable? = null) {

        if (null == error) {
            adapter.addData(items.toMutableList())
            if (isEnd) {
                adapter.loadMoreModule.loadMoreEnd(isLoadMoreEndGone)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            // A failure appends nothing and leaves the footer in its failed state.
            adapter.loadMoreModule.loadMoreFail()
        }
    }

}
