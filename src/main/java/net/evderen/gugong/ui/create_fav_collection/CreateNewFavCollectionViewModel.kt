/*
 * Lets the user file one favourite item, whose id and fav type come from the saved state, into a
 * collection. It can move the item into an existing collection or create a new collection first
 * and then move the item there. Each action runs in viewModelScope and publishes to its own
 * replaying flow of UiState, in order: loading, then each mapped repository result, then idle.
 */
package net.evderen.gugong.ui.create_fav_collection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseLoadingViewModel
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.components.viewmodel.FavViewModel

class CreateNewFavCollectionViewModel(
    private val repository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseLoadingViewModel<List<FavCollection<Any>>>() {
    /**
     * Used as an index into FavViewModel.FavType.entries, so it must be in range or that lookup
     * throws. A missing extra falls back to 0, the first entry.
     */
    private val favTypeOrdinal = savedStateHandle.get<Int>("EXTRA_FAV_TYPE") ?: 0
    private val targetFavId = savedStateHandle.get<String>("EXTRA_FAV_ID") ?: ""

    /**
     * Loads the collections that belong to the saved fav type.
     */
    override suspend fun doInitializeAsync() =
        repository.getFavCollection(FavViewModel.FavType.entries[favTypeOrdinal])

    /**
     * With replay = 1, a collector that subscribes late still gets the latest state. After a call
     * finishes, that state is idle.
     */
    private val _receiveUpdateTargetIdToNewCollection: MutableSharedFlow<UiState<Unit>> =
        MutableSharedFlow(replay = 1)
    val receiveUpdateTargetIdToNewCollection: SharedFlow<UiState<Unit>> = _receiveUpdateTargetIdToNewCollection

    fun updateTargetIdToNewCollection(collectionId: String) {
        viewModelScope.launch {
            // The single target id is wrapped in a list, and each resource the repository emits is
            // mapped to a UiState.
            repository.changeFavItemsTo(listOf(targetFavId), collectionId)
                .map {
                    UiState.fromResource(it)
                }
                .onStart { _receiveUpdateTargetIdToNewCollection.emit(UiState.loading()) }
                .onCompletion { _receiveUpdateTargetIdToNewCollection.emit(UiState.idle()) }
                .collect {
                    _receiveUpdateTargetIdToNewCollection.emit(it)
                }
        }
    }

    private val _receiveCreateAndSaveToNewCollection: MutableSharedFlow<UiState<Unit>> =
        MutableSharedFlow(replay = 1)
    val receiveCreateAndSaveToNewCollection: SharedFlow<UiState<Unit>> = _receiveCreateAndSaveToNewCollection

    fun createAndSaveToNewCollection(collectionName: String) {
        viewModelScope.launch {
            repository.createNewFavFolderWithType(
                FavViewModel.FavType.entries[favTypeOrdinal].id, collectionName
            )
                // On success, move the target item into the newly created folder
                .flatMapConcat {
                    if (it is ResourceAtNetwork.Success) {
                        // The new folder's id is taken from the Success data as a string, so 42
                        // becomes "42".
                        repository.changeFavItemsTo(listOf(targetFavId), it.data.toString())
                    } else {
                        // A failed create skips the move and passes its error on as Failed.
                        flowOf(ResourceAtNetwork.Failed((it as ResourceAtNetwork.Failed<Int>).e))
                    }
                }
                .map { UiState.fromResource(it) }
                .onStart { _receiveCreateAndSaveToNewCollection.emit(UiState.loading()) }
                .onCompletion { _receiveCreateAndSaveToNewCollection.emit(UiState.idle()) }
                .collect {
                    _receiveCreateAndSaveToNewCollection.emit(it)
                }
        }
    }
}
