/*
 * Feeds the shared refresh and load-more paging with video pages. Each hook passes the page index
 * it is given to the repository's video feed call and returns that flow unchanged.
 */
package net.evderen.gugong.ui.video_feeds

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.Video
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class VideoFeedsViewModel(val repository: ExhibitionRepository) :
    BaseRefreshAndLoadMoreViewModel<Video>() {
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Video>>> =
            repository.getVideoFeeds(pageIndex)

    /**
     * This is the same call as the initial load, so a later page differs from the first only by
     * the index the base class passes in.
     */
    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Video>>> =
            repository.getVideoFeeds(pageIndex)
}
