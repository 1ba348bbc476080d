/*
 * Creates a favourite folder of a fixed type and publishes its progress as UI states. Each
 * createFolder call collects the repository flow in viewModelScope. It emits loading first, then
 * each mapped result, then idle when the flow ends.
 */
package net.evderen.gugong.ui.create_favfolder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.ui.base.UiState

class CreateNewFavFolderWithTypeViewModel @Inject constructor(
        private val repository: UserRepository,
        savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read from saved state under EXTRA_FAV_TYPE, falling back to 0 when the key is absent.
     */
    private val typeId: Int = savedStateHandle["EXTRA_FAV_TYPE"] ?: 0

    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent state.
     */
    private val _receiveCreateFolderResult: MutableSharedFlow<UiState<Int>> = MutableSharedFlow(replay = 1)
    val receiveCreateFolderResult: SharedFlow<UiState<Int>> = _receiveCreateFolderResult

    fun createFolder(newFolderName: String) {
        viewModelScope.launch {
            repository.createNewFavFolderWithType(typeId, newFolderName)
                    .map { UiState.fromResource(it) }
                    .onStart { _receiveCreateFolderResult.emit(UiState.loading()) }
                    .onCompletion { _receiveCreateFolderResult.emit(UiState.idle()) }
                    .collect { _receiveCreateFolderResult.emit(it) }
        }
    }
}
