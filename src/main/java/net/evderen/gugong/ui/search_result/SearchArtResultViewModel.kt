/*
 * Loads pages of art search results from SearchRepository using the current searchKey. Initial and
 * refresh loads pass through the repository flow and, on each Success, post the total hit count as
 * a SearchArtResultCountEvent. Failures are rewrapped with the same exception. Load-more returns
 * the repository flow unchanged, so later pages never republish the count.
 */
package net.evderen.gugong.ui.search_result

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.SearchArtResultCountEvent
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.SearchRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import javax.inject.Inject

@HiltViewModel
class SearchArtResultViewModel @Inject constructor(
        private val repository: SearchRepository
) : BaseRefreshAndLoadMoreViewModel<SimpleArtForFeeds>() {
    /**
     * Stays null until the fragment receives a SearchKey, and is passed to the repository as is.
     */
    var searchKey: SearchKey? = null

    // First page results also publish the total hit count on the bus.
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> {
        return repository.searchArt(searchKey, pageIndex).map {
            when (it) {
                is ResourceAtNetwork.Success -> {
                    val data = it.data
                    // This posts every time the flow emits a Success, so listeners get one count
                    // per first-page load.
                    Bus.post(SearchArtResultCountEvent(data.total))
                    return@map ResourceAtNetwork.Success(data)
                }
                is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(it.e)
            }
        }
    }

    /**
     * Same mapping as doInitializeAsync, so a pull-to-refresh also updates the posted total.
     */
    override suspend fun doRefreshAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> {
        return repository.searchArt(searchKey, pageIndex).map {
            when (it) {
                is ResourceAtNetwork.Success -> {
                    val data = it.data
                    Bus.post(SearchArtResultCountEvent(data.total))
                    return@map ResourceAtNetwork.Success(data)
                }
                is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(it.e)
            }
        }
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> {
        // No count event here, because the total was already posted with the first page.
        return repository.searchArt(searchKey, pageIndex)
    }
}
