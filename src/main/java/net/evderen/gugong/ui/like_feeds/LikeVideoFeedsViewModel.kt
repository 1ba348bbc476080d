/*
 * Supplies liked-video pages to LikeVideoFeedsFragment by sending both the first load and
 * load-more to UserRepository.getLikeVideoFeeds.
 */
package net.evderen.gugong.ui.like_feeds

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.SimpleVideo
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class LikeVideoFeedsViewModel constructor(
    private val userRepository: UserRepository
) : BaseRefreshAndLoadMoreViewModel<SimpleVideo>() {
    /**
     * Initial load and load-more make the same request, and only the pageIndex passed in by the
     * base class differs.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>> {
        return userRepository.getLikeVideoFeeds(pageIndex)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>> {
        return userRepository.getLikeVideoFeeds(pageIndex)
    }
}
