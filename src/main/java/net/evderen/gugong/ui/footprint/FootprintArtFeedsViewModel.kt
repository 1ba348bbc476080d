/*
 * Feeds pages of footprint artworks from UserRepository into the base refresh and load-more view
 * model. Refresh and load-more both call the same repository method. They differ only in the page
 * index the base class passes in, so all paging state lives in the base class.
 */
package net.evderen.gugong.ui.footprint

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.SimpleArtForLikeAndFootprint
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class FootprintArtFeedsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseRefreshAndLoadMoreViewModel<SimpleArtForLikeAndFootprint>() {

    /**
     * Each result arrives as a Flow of network resources wrapping a list response.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForLikeAndFootprint>>> =
        userRepository.getFootprintArtFeeds(pageIndex)

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForLikeAndFootprint>>> =
        userRepository.getFootprintArtFeeds(pageIndex)
}
