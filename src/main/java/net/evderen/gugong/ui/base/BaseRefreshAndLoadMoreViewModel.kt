/*
 * Adds paged list loading on top of a loading view model. initialize, refresh and loadMore each
 * turn a subclass-supplied flow of network resources into UiState values: loading first, then each
 * result, then idle. Successful results update the shared page fields through setupPageContext.
 * The isBusy flag is shared by all three, so a call returns at once while another load is in
 * progress. initialize and refresh reset paging to page 1 first, while loadMore asks for pageIndex
 * + 1.
 */
package net.evderen.gugong.ui.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

abstract class BaseRefreshAndLoadMoreViewModel<MODEL> :
    BaseLoadingViewModel<BaseListResponse<MODEL>>() {

    /** 是否已经到最后一页了 */
    var isEnd: Boolean = false

    /** 最后页码 */
    var lastPage: Int? = null

    /** 当前页码 */
    var pageIndex: Int = 1

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest load-more state.
     */
    val _loadMoreUiState = MutableSharedFlow<UiState<BaseListResponse<MODEL>>>(replay = 1)
    val loadMoreUiState: SharedFlow<UiState<BaseListResponse<MODEL>>> = _loadMoreUiState

    fun resetPageContext() {
        pageIndex = 1
        lastPage = null
        isEnd = false
    }

    /**
     * Paging follows the server's reply. If a response says currentPage 3, the next loadMore
     * requests page 4.
     */
    fun setupPageContext(data: BaseListResponse<MODEL>) {
        pageIndex = data.currentPage
        lastPage = data.lastPage
        isEnd = data.isEnd
    }

    final override fun initialize(){
        if (isBusy) return
        // isBusy is set before launching, so a second call made right after this one returns at
        // the guard.
        isBusy = true

        resetPageContext()
        viewModelScope.launch {
            val flow = doInitializeAsync(pageIndex)
            // Null resources are dropped before mapping, so they produce no state.
            flow.filterNotNull().map { UiState.fromResource(it) }
                .onStart { innerInitializeUiState.emit(UiState.loading()) }
                .onCompletion {
                    // onCompletion runs after normal end, error or cancellation, so isBusy is
                    // cleared in each case.
                    isBusy = false
                    innerInitializeUiState.emit(UiState.idle())
                }
                .collect { uiState: UiState<BaseListResponse<MODEL>> ->
                    innerInitializeUiState.emit(uiState.onSuccessful { setupPageContext(it) })
                }
        }
    }

    fun refresh() {
        if (isBusy) return
        isBusy = true

        resetPageContext()
        viewModelScope.launch {
            val flow = doRefreshAsync(pageIndex)
            flow.filterNotNull().map { UiState.fromResource(it) }
                .onStart { innerRefreshUiState.emit(UiState.loading()) }
                .onCompletion {
                    isBusy = false
                    innerRefreshUiState.emit(UiState.idle())
                }
                .collect { uiState: UiState<BaseListResponse<MODEL>> ->
                    innerRefreshUiState.emit(uiState.onSuccessful { setupPageContext(it) })
                }
        }
    }

    fun loadMore() {
        if (isBusy) return

        viewModelScope.launch {
            // The next page is derived from the last successful response, not from a counter kept
            // here.
            val flow = doLoadMoreAsync(pageIndex + 1)
            flow.filterNotNull().map { UiState.fromResource(it) }
                .onStart {
                    isBusy = true
                    _loadMoreUiState.emit(UiState.loading())
                }
                .onCompletion {
                    isBusy = false
                    _loadMoreUiState.emit(UiState.idle())
                }
                .collect { uiState: UiState<BaseListResponse<MODEL>> ->
                    _loadMoreUiState.emit(uiState.onSuccessful { setupPageContext(it) })
                }
        }
    }

    /**
     * Sealed to an empty flow; initialize calls only the page-aware overload below.
     */
    final override suspend fun doInitializeAsync(): Flow<ResourceAtNetwork<BaseListResponse<MODEL>>> {
        return emptyFlow()
    }

    abstract suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<MODEL>>?>

    /**
     * With this default, refresh emits only loading and then idle.
     */
    open suspend fun doRefreshAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<MODEL>>?> {
        return emptyFlow()
    }

    open suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<MODEL>>?> {
        return emptyFlow()
    }
}
