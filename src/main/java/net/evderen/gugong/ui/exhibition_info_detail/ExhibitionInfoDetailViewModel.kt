/*
 * Loads one exhibition info record for the id found in saved state and publishes its progress as
 * UI states. Calling fetchDetail collects the repository flow in the view model scope, emitting
 * loading first, each mapped result next, and idle when the flow ends.
 */
package net.evderen.gugong.ui.exhibition_info_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.ExhibitionInfo
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.ui.base.UiState

class ExhibitionInfoDetailViewModel(private val repository: ExhibitionRepository,
                                    private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private val id = savedStateHandle.get<String>("EXTRA_INFO_ID") ?: ""
    /**
     * Replay of one gives a late collector the latest state.
     */
    private val _receiveInfoDetail = MutableSharedFlow<UiState<ExhibitionInfo>>(replay = 1)
    val receiveInfoDetail: SharedFlow<UiState<ExhibitionInfo>> = _receiveInfoDetail

    fun fetchDetail() {
        viewModelScope.launch {
            repository.getInfoDetail(id)
                .map { UiState.fromResource(it) }
                .onStart { _receiveInfoDetail.emit(UiState.loading()) }
                .onCompletion { _receiveInfoDetail.emit(UiState.idle()) }
                .collect { _receiveInfoDetail.emit(it) }
        }
    }
}
