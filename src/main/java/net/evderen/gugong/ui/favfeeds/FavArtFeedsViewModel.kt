/*
 * Turns pages of the user's favourite art feed from the repository into the generic node list that
 * the refresh-and-load-more base view model pages through. Each network result is rebuilt as a
 * BaseNode list response, and failures are rewrapped with the same exception.
 */
package net.evderen.gugong.ui.favfeeds

import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.model.SimpleArtFavFeedItem
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class FavArtFeedsViewModel(
    private val repository: UserRepository,
) :
    BaseRefreshAndLoadMoreViewModel<BaseNode>() {

    /**
     * A null item list on a page becomes an empty list, so such a page reads as empty rather than
     * as an error.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<BaseNode>>> =
        repository
            .getFavArtFeeds(pageIndex)
            .map {
                when (it) {
                    is ResourceAtNetwork.Failed -> {
                        ResourceAtNetwork.Failed(it.e)
                    }
                    is ResourceAtNetwork.Success -> {
                        // Only the items are passed into the new response; no other field of the
                        // repository's response is copied.
                        ResourceAtNetwork.Success(
                            BaseListResponse(
                                items = it.data.items ?: emptyList()
                            )
                        )
                    }
                }
            }

}
