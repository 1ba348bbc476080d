/*
 * Turns the repository's explore stream into screen states. Each call to fetchExplore emits
 * loading, then one state for each repository result, then idle once the stream ends. The last
 * emitted state is kept for collectors that subscribe later.
 */
package net.evderen.gugong.ui.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.Explore
import net.evderen.gugong.data.remote.repository.ExploreRepository
import net.evderen.gugong.ui.base.UiState

class ExploreViewModel(private val exploreRepository: ExploreRepository) : ViewModel() {

    /**
     * With replay of one, a collector that subscribes after an emission, such as a recreated
     * screen, still receives the most recent state at once.
     */
    private val _exploreUiState = MutableSharedFlow<UiState<Explore>>(replay = 1)
    val exploreUiState: SharedFlow<UiState<Explore>> = _exploreUiState

    fun fetchExplore() {
        viewModelScope.launch {
            val flow = exploreRepository.getExplore()
            flow.map {
                UiState.fromResource(it)
            }.onStart {
                _exploreUiState.emit(UiState.loading())
            }.onCompletion {
                // onCompletion runs whether the stream ends normally, fails or is cancelled, so
                // idle is emitted in every one of those cases.
                _exploreUiState.emit(UiState.idle())
            }.collect {
                _exploreUiState.emit(it)
            }
        }
    }
}
