/*
 * Supplies pages of art feeds for one category, using the same request for initial load, refresh
 * and load more; only the page index differs between the three calls. Each request resolves the
 * category from the EXTRA_CATEGORY saved-state entry, falling back to ALL. It reads sortType and
 * selectedLabels at call time, so the fragment must set them before it calls refresh().
 */
package net.evderen.gugong.ui.art_feeds

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.ArtFeedsCategory
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ArtRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.components.fragment.FeedsSortType

@HiltViewModel
class ArtFeedsChildViewModel @Inject constructor(
    private val artRepository: ArtRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseRefreshAndLoadMoreViewModel<SimpleArtForFeeds>() {

    var sortType = FeedsSortType.Default
    /**
     * Mutated in place. selectedLabels hands out this same list rather than a copy, so holders and
     * other callers holding it see later replacements.
     */
    private val _selectedLabels: MutableList<ArtLabel> = mutableListOf()
    val selectedLabels: List<ArtLabel>
        get() = _selectedLabels

    /**
     * Replaces the whole selection, keeping order and duplicates. An empty list clears the filter
     * and makes the fragment take the unfiltered initial load.
     */
    fun setNewSelectedLabels(newSelectedLabels: List<ArtLabel>) {
        _selectedLabels.clear()
        _selectedLabels.addAll(newSelectedLabels)
    }

    /**
     * pageIndex comes from the base class, and the category lookup is repeated on every call
     * rather than cached.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> =
        artRepository.getArtFeeds(
            ArtFeedsCategory.entries
                .find { it.categoryKey == (savedStateHandle.get<String>("EXTRA_CATEGORY") ?: ArtFeedsCategory.ALL.categoryKey) }
                ?: ArtFeedsCategory.ALL,
            sortType, selectedLabels, pageIndex
        )

    override suspend fun doRefreshAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> =
        artRepository.getArtFeeds(
            ArtFeedsCategory.entries
                .find { it.categoryKey == (savedStateHandle.get<String>("EXTRA_CATEGORY") ?: ArtFeedsCategory.ALL.categoryKey) }
                ?: ArtFeedsCategory.ALL,
            sortType, selectedLabels, pageIndex
        )

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> =
        artRepository.getArtFeeds(
            ArtFeedsCategory.entries
                .find { it.categoryKey == (savedStateHandle.get<String>("EXTRA_CATEGORY") ?: ArtFeedsCategory.ALL.categoryKey) }
                ?: ArtFeedsCategory.ALL,
            sortType, selectedLabels, pageIndex
        )
}
