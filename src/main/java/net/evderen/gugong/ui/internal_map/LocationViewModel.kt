/*
 * Exposes the repository's location exhibitions as UI state, mapped through UiState.fromResource.
 * With SharingStarted.Lazily, collection of the repository flow starts at the first subscriber and
 * then runs for the life of viewModelScope. replay = 1 hands the latest state to collectors that
 * arrive later.
 */
package net.evderen.gugong.ui.internal_map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import net.evderen.gugong.data.model.LocationExhibitionWrap
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.ui.base.UiState
import javax.inject.Inject

/**
 * 地图页：正在展出与往期展览的位置
 */
@HiltViewModel
class LocationViewModel @Inject constructor(
    private val repository: ExhibitionRepository
) : ViewModel() {

    val data: Flow<UiState<LocationExhibitionWrap>> =
        repository.getLocationExhibitions()
            .map { UiState.fromResource(it) }
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
}
