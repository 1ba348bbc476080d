/*
 * Supplies the paged data source for the refresh and load-more base view model. For each page
 * index it requests favorite exhibition feeds from the repository and wraps them so the base
 * receives node-list results.
 */
package net.evderen.gugong.ui.favfeeds

import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class FavExhibitionFeedsViewModel(
    private val repository: UserRepository,
) : BaseRefreshAndLoadMoreViewModel<BaseNode>() {
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<BaseNode>>> =
        FavExhibitionFeedsMappedFlow(repository.getFavExhibitionFeeds(pageIndex))
}
