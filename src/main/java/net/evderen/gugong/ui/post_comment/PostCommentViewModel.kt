/*
 * Reads the exhibition and art ids and names from saved state and posts a comment for them through
 * UserRepository. Loading, result and idle states are all published on one shared flow.
 */
package net.evderen.gugong.ui.post_comment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.ui.base.UiState

@HiltViewModel
class PostCommentViewModel @Inject constructor(
    private val repository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Missing ids fall back to "0" and missing names to an empty string, so the values passed to
     * postComment are never null.
     */
    val exhibitId: String = savedStateHandle.get<String>("EXTRA_EXHIBITION_ID") ?: "0"
    val artId: String = savedStateHandle.get<String>("EXTRA_ART_ID") ?: "0"
    val artName: String = savedStateHandle.get<String>("EXTRA_ART_NAME") ?: ""
    val exhibitionName: String =
        savedStateHandle.get<String>("EXTRA_EXHIBITION_NAME") ?: ""

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest state.
     */
    private val _receivePostCommentState: MutableSharedFlow<UiState<Int>> =
        MutableSharedFlow(replay = 1)
    val receivePostCommentState: SharedFlow<UiState<Int>> = _receivePostCommentState

    fun postComment(comment: String) {
        // Emits loading before the first result, then each repository result mapped to a UiState,
        // then idle when the flow ends, including on error or cancellation. Each call starts its
        // own coroutine, so overlapping calls interleave their states on the same flow.
        viewModelScope.launch {
            repository.postComment(exhibitId, artId, comment)
                .map(UiState.Companion::fromResource)
                .onStart { _receivePostCommentState.emit(UiState.loading()) }
                .onCompletion { _receivePostCommentState.emit(UiState.idle()) }
                .collect { _receivePostCommentState.emit(it) }
        }
    }
}
