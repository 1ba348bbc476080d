package net.evderen.gugong.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.ui.base.UiState

class FeedbackViewModel(
    private val repository: UserRepository
) : ViewModel() {
    /**
     * Starts empty, so observers see no loading before the first post.
     */
    private val _receivePostFeedbackState: MutableSharedFlow<UiState<Int>> = MutableSharedFlow(replay = 1)
    val receivePostFeedbackState: SharedFlow<UiState<Int>> = _receivePostFeedbackState

    /**
     * Each call launches its own collection, and overlapping calls interleave their emissions on
     * the same state.
     */
    fun postFeedback(message: String) {
        viewModelScope.launch {
            repository.postFeedback(message).map { UiState.fromResource(it) }
                .onStart { _receivePostFeedbackState.emit(UiState.loading()) }
                .onCompletion { _receivePostFeedbackState.emit(UiState.idle()) }
                .collect {
                    // Each result replaces the previous state, so observers see loading first,
                    // then each mapped result, and finally idle from onCompletion, which also runs
                    // on failure or cancellation; each state is held until the collectors have
                    // taken it.
                    _receivePostFeedbackState.emit(it)
                }
        }
    }
}
