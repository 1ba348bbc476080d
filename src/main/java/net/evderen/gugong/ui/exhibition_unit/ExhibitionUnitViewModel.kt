/*
 * Loads the units of one exhibition for the unit pager. It takes the exhibition id from the saved
 * state under the same key that the fragment's launch writes.
 */
package net.evderen.gugong.ui.exhibition_unit

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.evderen.gugong.data.model.ExhibitionUnit
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.ui.base.BaseLoadingViewModel
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

@HiltViewModel
class ExhibitionUnitViewModel @Inject constructor(
    private val repository: ExhibitionRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseLoadingViewModel<List<ExhibitionUnit>>() {

    /**
     * This is read once, when the view model is built. A missing key falls back to an empty string
     * instead of null.
     */
    val exhibitionId: String = savedStateHandle["EXTRA_EXHIBITION_ID"] ?: ""

    override suspend fun doInitializeAsync(): Flow<ResourceAtNetwork<List<ExhibitionUnit>>> {
        return repository.getExhibitionUnits(exhibitionId)
    }

}
