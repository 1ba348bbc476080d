/*
 * Keeps the art feed's sort order and selected label filter, and supplies the repository's full
 * label list as the flow that the base loading view model consumes.
 */
package net.evderen.gugong.ui.art_feeds

import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.data.remote.repository.ArtRepository
import net.evderen.gugong.ui.base.BaseLoadingViewModel
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.components.fragment.FeedsSortType

class ArtFeedsViewModel(
    val repository: ArtRepository
) : BaseLoadingViewModel<List<ArtLabel>>() {
    var sortType: FeedsSortType = FeedsSortType.Default
    val selectedLabels = mutableListOf<ArtLabel>()
    /**
     * Swaps the contents in place and keeps the same list object, so anyone holding a reference to
     * it sees the new selection.
     */
    fun setNewSelectedLabels(newSelectedLabels: List<ArtLabel>) {
        selectedLabels.clear()
        selectedLabels.addAll(newSelectedLabels)
    }

    override suspend fun doInitializeAsync(): Flow<ResourceAtNetwork<List<ArtLabel>>> {
        return repository.getAllArtLabels()
    }
}
