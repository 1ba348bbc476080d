/*
 * Holds the state of a "want see" detail screen for one exhibition: the base class loads the
 * detail through doInitializeAsync, and two actions save or delete the reminder. Each action
 * launches a coroutine that collects a repository flow and pushes every state into its own
 * replaying shared flow: loading first, then each mapped resource, then idle.
 */
package net.evderen.gugong.ui.want_see_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.WantAppVO
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseLoadingViewModel
import net.evderen.gugong.ui.base.UiState

class WantSeeDetailViewModel(
    private val userRepository: UserRepository,
    private val exhibitionRepository: ExhibitionRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseLoadingViewModel<WantAppVO>() {

    /**
     * The exhibition id is read from saved state, so it survives process recreation; a missing key
     * is passed on as an empty string rather than null.
     */
    override suspend fun doInitializeAsync(): Flow<ResourceAtNetwork<WantAppVO>> = userRepository.getWantSeeDetail(
        savedStateHandle.get<String>("EXTRA_EXHIBITION_ID").orEmpty()
    )

    /**
     * Starts empty; after every request it returns to idle, so observers see loading, then results,
     * then idle again.
     */
    private val _receiveCreateOrUpdateWantSeeResult = MutableSharedFlow<UiState<Unit>>(replay = 1)
    /**
     * Because the last value is replayed, a collector that subscribes after a request has finished
     * receives idle, not the result.
     */
    val receiveCreateOrUpdateWantSeeResult: SharedFlow<UiState<Unit>> = _receiveCreateOrUpdateWantSeeResult
    /**
     * 保存当前设置的提醒(如果不存在则创建提醒）
     */
    fun createOrUpdateWantSee(
        exhibitionId: String,
        reminderDate: String,
        reminderTips: String,
        eventId: String,
        isAddToSystemCalendar: Boolean
    ) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. Calls
        // made close together share one flow, so their states can interleave.
        viewModelScope.launch {
            // onCompletion runs whether the repository flow ends normally or with an exception, so
            // idle follows the last result in both cases.
            exhibitionRepository.createOrUpdateWantSee(
                exhibitionId,
                reminderDate,
                reminderTips,
                eventId,
                isAddToSystemCalendar
            )
                .map { UiState.fromResource(it) }
                .onStart { _receiveCreateOrUpdateWantSeeResult.emit(UiState.loading()) }
                .onCompletion { _receiveCreateOrUpdateWantSeeResult.emit(UiState.idle()) }
                .collect { _receiveCreateOrUpdateWantSeeResult.emit(it) }
        }
    }

    /**
     * Each state is held until the collectors have taken it, and the last one is replayed to a
     * new collector.
     */
    private val _receiveRemoveEventResult = MutableSharedFlow<UiState<Boolean>>(replay = 1)
    val receiveRemoveEventResult: SharedFlow<UiState<Boolean>> = _receiveRemoveEventResult
    /**
     * Deletion goes through userRepository, unlike saving, and reports through the same loading,
     * result, idle order.
     */
    fun removeEvent(exhibitionId: String) {
        viewModelScope.launch {
            userRepository.deleteWantSee(exhibitionId)
                .map { UiState.fromResource(it) }
                .onStart { _receiveRemoveEventResult.emit(UiState.loading()) }
                .onCompletion { _receiveRemoveEventResult.emit(UiState.idle()) }
                .collect { _receiveRemoveEventResult.emit(it) }
        }
    }
}
