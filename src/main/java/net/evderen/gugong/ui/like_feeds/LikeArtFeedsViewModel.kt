/*
 * Supplies pages of liked artworks to the shared refresh and load-more logic of
 * BaseRefreshAndLoadMoreViewModel. The first load and each later page both call getLikeArtFeeds,
 * so the two paths differ only in the pageIndex the base class passes in.
 */
package net.evderen.gugong.ui.like_feeds

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.SimpleArtForLikeAndFootprint
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class LikeArtFeedsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseRefreshAndLoadMoreViewModel<SimpleArtForLikeAndFootprint>() {

    /**
     * Returns the repository's Flow unchanged; the base class collects it and handles its loading,
     * success and error states.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForLikeAndFootprint>>> {
        return userRepository.getLikeArtFeeds(pageIndex)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForLikeAndFootprint>>> {
        return userRepository.getLikeArtFeeds(pageIndex)
    }
}
