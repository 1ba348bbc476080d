/*
 * Feeds the shared refresh-and-load-more base with exhibition pages. The initial load and
 * load-more both call UserRepository.getLikeExhibitionFeeds with the page index the base passes
 * in, so the two paths differ only in that index.
 */
package net.evderen.gugong.ui.like_feeds

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.SimpleExhibition
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class LikeExhibitionFeedsViewModel(private val userRepository: UserRepository): BaseRefreshAndLoadMoreViewModel<SimpleExhibition>() {

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleExhibition>>> =
        userRepository.getLikeExhibitionFeeds(pageIndex)

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleExhibition>>> =
        userRepository.getLikeExhibitionFeeds(pageIndex)

}
