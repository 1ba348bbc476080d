/*
 * Sends a rename request through the repository and republishes its progress as UI states on a
 * flow that replays the latest state to new collectors. Each call emits loading, then each mapped
 * result, then idle when the request stream ends.
 */
package net.evderen.gugong.ui.favfeeds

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

class RenameFavCollectionViewModel(
    private val repository: UserRepository
) : ViewModel() {
    /**
     * Starts empty; the Boolean carries the rename outcome once a result arrives.
     */
    private val _receiveRenameFavCollectionResult = MutableSharedFlow<UiState<Boolean>>(replay = 1)
    /**
     * Because replay is 1, a screen that subscribes after a request has finished gets only the
     * idle state, not the result.
     */
    val receiveRenameFavCollectionResult: SharedFlow<UiState<Boolean>>
        get() = _receiveRenameFavCollectionResult


    /**
     * Each call starts its own collection, so overlapping calls interleave their states on the
     * same flow.
     */
    fun renameFavCollection(favCollectionId: String, favCollectionName: String) {
        viewModelScope.launch {
            repository.renameFavCollection(favCollectionId, favCollectionName)
                .map {
                    UiState.fromResource(it)
                }
                .onStart {
                    // Runs before the repository flow is collected, so loading always comes before
                    // any result.
                    _receiveRenameFavCollectionResult.emit(UiState.loading())
                }
                .onCompletion {
                    // Return to idle once the request finishes, successfully or not
                    _receiveRenameFavCollectionResult.emit(UiState.idle())
                }
                .collect {
                    _receiveRenameFavCollectionResult.emit(it)
                }
        }
    }
}
