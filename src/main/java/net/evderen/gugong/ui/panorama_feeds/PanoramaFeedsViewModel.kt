/*
 * Supplies panorama pages to the shared refresh and load-more base. The first load and every later
 * load both call repository.getPanoramaFeeds with the page index the base passes in, and this
 * class keeps no paging state of its own.
 */
package net.evderen.gugong.ui.panorama_feeds

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.SimplePanorama
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class PanoramaFeedsViewModel(
    private val repository: ExhibitionRepository,
) : BaseRefreshAndLoadMoreViewModel<SimplePanorama>() {

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimplePanorama>>> =
        repository.getPanoramaFeeds(pageIndex)

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimplePanorama>>> =
        repository.getPanoramaFeeds(pageIndex)
}
