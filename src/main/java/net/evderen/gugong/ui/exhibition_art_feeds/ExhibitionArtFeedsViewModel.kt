/*
 * Supplies the pages of arts in one exhibition to the shared refresh-and-load-more base class. The
 * first page and every later page come from the same repository call, keyed by the exhibition id.
 */
package net.evderen.gugong.ui.exhibition_art_feeds

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class ExhibitionArtFeedsViewModel(
    val repository: ExhibitionRepository,
    val savedStateHandle: SavedStateHandle
) : BaseRefreshAndLoadMoreViewModel<SimpleArtForFeeds>() {

    /**
     * Read once at construction from the saved state; when the key is absent the id falls back to
     * an empty string instead of failing.
     */
    val exhibitionId: String = savedStateHandle.get<String>("EXTRA_EXHIBITION_ID") ?: ""

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> {
        return repository.getAllArtsFromExhibition(exhibitionId, pageIndex)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> {
        return repository.getAllArtsFromExhibition(exhibitionId, pageIndex)
    }
}
