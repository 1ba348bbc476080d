/*
 * Runs a load supplied by the subclass in viewModelScope and publishes its progress as UiState
 * values: first loading, then one state per ResourceAtNetwork result, then idle. isBusy stays set
 * while the flow is being collected, so initialize skips new loads in the meantime.
 */
package net.evderen.gugong.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

/**
 * 实现加载和加载等待框的ViewModel
 */
abstract class BaseLoadingViewModel<MODEL> : ViewModel() {

    var isBusy: Boolean = false

    /**
     * With replay 1, each new collector first receives the most recently emitted state.
     */
    val innerInitializeUiState = MutableSharedFlow<UiState<MODEL>>(replay = 1)
    val initializeUiState: SharedFlow<UiState<MODEL>> = innerInitializeUiState

    val innerRefreshUiState = MutableSharedFlow<UiState<MODEL>>(replay = 1)
    val refreshUiState: SharedFlow<UiState<MODEL>> = innerRefreshUiState

    /**
     * 初始化,用于启动时加载数据,或重新加载数据
     */
    open fun initialize() {
        // A call made while an earlier load is still collecting returns without starting another
        // one.
        if (isBusy) return
        viewModelScope.launch {
            doInitializeAsync()
                .map { UiState.fromResource(it) }
                .onStart {
                    // onStart runs before any upstream value, so loading is always emitted ahead
                    // of results.
                    isBusy = true
                    innerInitializeUiState.emit(UiState.loading())
                }
                .onCompletion {
                    // onCompletion runs on normal end, error or cancellation, so isBusy is cleared
                    // and idle comes last. With replay 1, a later collector therefore sees idle,
                    // not the final result.
                    isBusy = false
                    innerInitializeUiState.emit(UiState.idle())
                }
                .collect { innerInitializeUiState.emit(it) }
        }
    }

    /**
     * 执行加载逻辑
     */
    abstract suspend fun doInitializeAsync(): Flow<ResourceAtNetwork<MODEL>>
}
