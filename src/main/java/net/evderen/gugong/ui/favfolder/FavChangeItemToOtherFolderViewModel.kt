/*
 * Shows a list of favourite folders taken from saved state and moves the selected favourite items
 * into the folder the user picks. The list load reads that folder list from the SavedStateHandle
 * instead of the network, and wraps it as one successful page. A move sends the captured item ids
 * to the repository and publishes its states through a replaying shared flow.
 */
package net.evderen.gugong.ui.favfolder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.FavFolderItem
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.base.UiState

/**
 * 批量将收藏夹内容移动到其他收藏夹
 */
class FavChangeItemToOtherFolderViewModel(
    private val repository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseRefreshAndLoadMoreViewModel<FavFolderItem>() {

    //需要移动的items
    private val selectedItems = savedStateHandle.get<Any>("EXTRA_FAV_SELECTED_ITEMS_ID") as? List<String> ?: emptyList()

    /**
     * With replay = 1, a collector that subscribes late still receives the most recent state, such
     * as the last result or idle.
     */
    private val _receiveMoveResult = MutableSharedFlow<UiState<Unit>>(replay = 1)
    val receiveMoveResult: SharedFlow<UiState<Unit>> = _receiveMoveResult

    //丑陋的实现
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<FavFolderItem>>> {
        // pageIndex is not read, so every page request yields the same saved list.
        return flow {
            delay(1000)
            // If the key is missing or holds no list, an empty list is emitted as a success;
            // element types are not checked by this cast.
            val favCollection: List<FavFolderItem> = savedStateHandle.get<Any>("EXTRA_FAV_COLLECTION") as? List<FavFolderItem> ?: emptyList()
            emit(ResourceAtNetwork.Success(BaseListResponse(favCollection)))
        }
    }

    /**
     * The state goes loading, then each result, then back to idle on completion or failure.
     * Each state is held until the collectors have taken it, so the result is seen before idle.
     */
    fun changeFavItemsTo(folderId: String) {
        viewModelScope.launch {
            // selectedItems is read once when the ViewModel is built, so every move uses those
            // same ids, possibly an empty list.
            repository.changeFavItemsTo(selectedItems, folderId)
                .map { UiState.fromResource(it) }
                .onStart { _receiveMoveResult.emit(UiState.loading()) }
                .onCompletion { _receiveMoveResult.emit(UiState.idle()) }
                .collect { _receiveMoveResult.emit(it) }
        }
    }
}
