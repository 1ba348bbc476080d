/*
 * Supplies one exhibition's locations to the shared loading flow: the id is read once from saved
 * state, and the base class's initialization hook returns the repository's network flow for it.
 */
package net.evderen.gugong.ui.exhibition_internal_map

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import net.evderen.gugong.data.model.OnlyExhibitionLocation
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.ui.base.BaseLoadingViewModel
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import javax.inject.Inject

@HiltViewModel
class ExhibitionInternalMapViewModel @Inject constructor(
    private val repository: ExhibitionRepository,
    private val savedStateHandle: SavedStateHandle
): BaseLoadingViewModel<List<OnlyExhibitionLocation>>() {

    /**
     * The key must match the one written by the fragment's launch method; a missing argument
     * becomes an empty id.
     */
    private val exhibitionId = savedStateHandle.get<String>("EXTRA_EXHIBITION_ID") ?: ""

    override suspend fun doInitializeAsync(): Flow<ResourceAtNetwork<List<OnlyExhibitionLocation>>> {
        return repository.getOnlyLocationsByExhibitionId(exhibitionId)
    }
}
