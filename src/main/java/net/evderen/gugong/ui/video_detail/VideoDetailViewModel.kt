/*
 * Loads one video's detail from the repository and publishes its progress as UI states.
 * getVideoDetail emits loading first, then each mapped repository result, then idle once the flow
 * ends. The shared flow keeps the latest state for new collectors.
 */
package net.evderen.gugong.ui.video_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.SimpleVideoDetail
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.ui.base.UiState

class VideoDetailViewModel(private val repository: ExhibitionRepository, private val savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Read once at construction, so every request from this ViewModel uses the same id.
     */
    val videoId = savedStateHandle.get<String>("EXTRA_VIDEO_ID") ?: ""


    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent state.
     */
    private val _receiveVideoDetail: MutableSharedFlow<UiState<SimpleVideoDetail>> = MutableSharedFlow(replay = 1)
    val receiveVideoDetail: SharedFlow<UiState<SimpleVideoDetail>> = _receiveVideoDetail

    fun getVideoDetail() {
        viewModelScope.launch {
            // onCompletion also runs when the flow fails, so idle follows the last state either
            // way.
            repository.getVideoDetail(videoId)
                .map { UiState.fromResource(it) }
                .onStart { _receiveVideoDetail.emit(UiState.loading()) }
                .onCompletion { _receiveVideoDetail.emit(UiState.idle()) }
                .collect { _receiveVideoDetail.emit(it) }
        }
    }

}
