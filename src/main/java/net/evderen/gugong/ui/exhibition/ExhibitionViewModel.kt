/*
 * Holds the exhibition feed's sort type and category, and publishes the recommended exhibitions to
 * the UI as a stream of UiState values. Each fetch collects the repository's flow in
 * viewModelScope and turns each result into a UiState with UiState.fromResource. The stream emits
 * loading first, then the mapped results, then idle.
 */
package net.evderen.gugong.ui.exhibition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.ExhibitionFeedsCategory
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.components.fragment.FeedsSortType

class ExhibitionViewModel(
    private val repository: ExhibitionRepository
) : ViewModel() {

    /**
     * These are only stored here and no fetch reads them; setFeedsParams is the only way to change
     * them, and it sets both together.
     */
    var sortType: FeedsSortType = FeedsSortType.Default
        private set
    var category: ExhibitionFeedsCategory = ExhibitionFeedsCategory.All
        private set

    fun setFeedsParams(newSortType: FeedsSortType, newCategory: ExhibitionFeedsCategory) {
        sortType = newSortType
        category = newCategory
    }

    /**
     * replay = 1 lets a collector that subscribes late, for example after a view is recreated, get
     * the latest state at once.
     */
    private val _recommendExhibitionUiState = MutableSharedFlow<UiState<List<Exhibition>>>(replay = 1)
    val recommendExhibitionUiState: SharedFlow<UiState<List<Exhibition>>> = _recommendExhibitionUiState
    /**
     * Each call starts its own collection, with its own loading, result and idle emissions, into
     * the shared stream.
     */
    fun fetchRecommendExhibition() {
        viewModelScope.launch {
            repository.getRecommendExhibition()
                .map(UiState.Companion::fromResource)
                .onStart { _recommendExhibitionUiState.emit(UiState.loading()) }
                .onCompletion { _recommendExhibitionUiState.emit(UiState.idle()) }
                .collect { _recommendExhibitionUiState.emit(it) }
        }
    }

}
