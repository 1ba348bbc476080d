/*
 * Fetches one page of favourite video feeds from the repository and converts each emitted result
 * into the list response that the refresh-and-load-more base view model expects.
 */
package net.evderen.gugong.ui.favfeeds

import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class FavVideoFeedsViewModel(val repository: UserRepository) :
    BaseRefreshAndLoadMoreViewModel<BaseNode>() {
    /**
     * The repository receives pageIndex unchanged.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<BaseNode>>> {
        // Null items become an empty list, so an empty page still counts as a success; a failure
        // keeps its exception.
        return repository.getFavVideoFeeds(pageIndex).map { network ->
            when (network) {
                is ResourceAtNetwork.Success -> ResourceAtNetwork.Success(
                    BaseListResponse(
                        network.data.items ?: emptyList()
                    )
                )
                is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(network.e)
            }
        }
    }
}
