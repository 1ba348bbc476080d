/*
 * Supplies paged exhibition search results for the current searchKey from SearchRepository to the
 * refresh and load-more base class, which passes each page index. The initial load and refresh
 * both post the result total on the Bus before emitting the page, so another screen can show the
 * count. Load-more pages pass through unchanged.
 */
package net.evderen.gugong.ui.search_result

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.SearchExhibitionResultCountEvent
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.SearchRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import javax.inject.Inject

@HiltViewModel
class SearchExhibitionResultViewModel @Inject constructor(
    private val repository: SearchRepository
) :
    BaseRefreshAndLoadMoreViewModel<Exhibition>() {
    /**
     * Null until the fragment receives a SearchKey event; it is passed to the repository as it
     * stands.
     */
    var searchKey: SearchKey? = null

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>> =
        repository.searchExhibition(searchKey, pageIndex)
            .map {
                // Rebuilds each result with the same error or data, re-emitting it under the
                // declared Flow type.
                when (it) {
                    is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(it.e)
                    is ResourceAtNetwork.Success -> {
                        it.data.apply {
                            // Posted as the page flows through, before the Success is emitted
                            // downstream. For example, a response whose total is 37 posts
                            // SearchExhibitionResultCountEvent(37), even when that page holds
                            // fewer items.
                            total.let { Bus.post(SearchExhibitionResultCountEvent(total)) }
                        }.let { data ->
                            ResourceAtNetwork.Success(data)
                        }
                    }
                }

            }

    /**
     * Uses the same mapping as the initial load, so each new key sent by the fragment also posts a
     * fresh total.
     */
    override suspend fun doRefreshAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>> =
        repository.searchExhibition(searchKey, pageIndex)
            .map {
                when (it) {
                    is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(it.e)
                    is ResourceAtNetwork.Success -> {
                        it.data.apply {
                            total.let { Bus.post(SearchExhibitionResultCountEvent(total)) }
                        }.let { data ->
                            ResourceAtNetwork.Success(data)
                        }
                    }
                }
            }

    /**
     * Later pages post no count event, so the total posted by the initial load or refresh stays in
     * effect.
     */
    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>> =
        repository.searchExhibition(searchKey, pageIndex)
}
