/*
 * Turns each repository result for a page of favorite article feeds into a list response of nodes
 * for the refresh-and-load-more base class.
 */
package net.evderen.gugong.ui.favfeeds

import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class FavArticleFeedsViewModel(val repository: UserRepository) :
    BaseRefreshAndLoadMoreViewModel<BaseNode>() {
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<BaseNode>>> {
        // Each emission is rewrapped: failures keep their exception, and a success with null items
        // becomes an empty list, so that page still counts as a success.
        return repository.getFavArticleFeeds(pageIndex).map { response ->
            when (response) {
                is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(response.e)
                is ResourceAtNetwork.Success -> ResourceAtNetwork.Success(BaseListResponse<BaseNode>(response.data.items ?: emptyList()))
            }
        }
    }
}
