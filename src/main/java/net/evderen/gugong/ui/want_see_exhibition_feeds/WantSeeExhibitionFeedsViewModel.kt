/*
 * Drives a paged list of "want see" exhibitions and two actions on its entries. Initial load,
 * refresh and load-more all fetch pages through the same user-repository call, while the base
 * class handles the paging. Removing an entry and updating its reminder each run in
 * viewModelScope. Each action reports its progress through its own replayed shared flow: loading
 * first, then every mapped result, then idle when the flow ends.
 */
package net.evderen.gugong.ui.want_see_exhibition_feeds

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.WantAppVO
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful

class WantSeeExhibitionFeedsViewModel(
    private val repository: UserRepository,
    private val exhibitionRepository: ExhibitionRepository
) : BaseRefreshAndLoadMoreViewModel<WantAppVO>() {

    /**
     * Each state is held until the collectors have taken it, and the last one is replayed to a
     * new collector.
     */
    private val _receiveRemoveEventResult = MutableSharedFlow<UiState<Boolean>>(replay = 1)
    val receiveRemoveEventResult: SharedFlow<UiState<Boolean>> = _receiveRemoveEventResult
    private val _receiveUpdateWantSeeResult = MutableSharedFlow<UiState<Pair<Int, String>>>(replay = 1)
    val receiveUpdateWantSeeResult: SharedFlow<UiState<Pair<Int, String>>> = _receiveUpdateWantSeeResult
    /**
     * All three page hooks make the same call; only the page index passed in by the base class
     * differs.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<WantAppVO>>> {
        return repository.getWantSeeExhibitionFeeds(pageIndex)
    }

    override suspend fun doRefreshAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<WantAppVO>>> {
        return repository.getWantSeeExhibitionFeeds(pageIndex)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<WantAppVO>>> {
        return repository.getWantSeeExhibitionFeeds(pageIndex)
    }

    fun removeEvent(exhibitionId: String) {
        viewModelScope.launch {
            // Because replay is 1 and idle is emitted last, a collector that subscribes after
            // completion sees only idle. onCompletion also runs when the upstream fails.
            repository.deleteWantSee(exhibitionId).map { UiState.fromResource(it) }
                .onStart { _receiveRemoveEventResult.emit(UiState.loading()) }
                .onCompletion { _receiveRemoveEventResult.emit(UiState.idle()) }
                .collect { _receiveRemoveEventResult.emit(it) }
        }
    }

    fun updateWantSee(
        position: Int,
        exhibitionId: String,
        reminderDate: String,
        reminderTips: String,
        eventId: String,
        isAddToSystemCalendar: Boolean
    ) {
        viewModelScope.launch {
            // onStart emits loading, and a loading resource emits loading again, so collectors can
            // receive loading twice in a row.
            exhibitionRepository.createOrUpdateWantSee(exhibitionId, reminderDate, reminderTips, eventId, isAddToSystemCalendar).map { UiState.fromResource(it) }
                .onStart { _receiveUpdateWantSeeResult.emit(UiState.loading()) }
                .onCompletion { _receiveUpdateWantSeeResult.emit(UiState.idle()) }
                .collect {
                    it.onSuccessful {
                        // The server's data is dropped and replaced by the caller's position and
                        // date. For example, updating the row at position 3 emits success((3,
                        // reminderDate)), so the UI can patch that row.
                        _receiveUpdateWantSeeResult.emit(UiState.success(Pair(position, reminderDate)))
                    }.onFailed { throwable ->
                        _receiveUpdateWantSeeResult.emit(UiState.error(throwable))
                    }.onLoading {
                        _receiveUpdateWantSeeResult.emit(UiState.loading())
                    }
                }
        }
    }
}
