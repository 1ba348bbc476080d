/*
 * Converts each network result of favorite exhibition collections into a result holding a node
 * list and passes it to the wrapped downstream collector. A failure keeps its exception. A success
 * keeps only the response's item list.
 */
package net.evderen.gugong.ui.favfeeds

import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.flow.FlowCollector
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.model.SimpleExhibitionFavFeedItem
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

class FavExhibitionFeedsMappedCollector<T>(
    private val collector: FlowCollector<ResourceAtNetwork<BaseListResponse<BaseNode>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Generic arguments are erased, so at runtime this cast checks only for ResourceAtNetwork.
        // After the cast the value is smart-cast for the when.
        value as ResourceAtNetwork<BaseListResponse<FavCollection<SimpleExhibitionFavFeedItem>>>

        val mappedResult: ResourceAtNetwork<BaseListResponse<BaseNode>> = when (value) {
            is ResourceAtNetwork.Failed<BaseListResponse<FavCollection<SimpleExhibitionFavFeedItem>>> -> {
                ResourceAtNetwork.Failed(value.e)
            }
            is ResourceAtNetwork.Success<BaseListResponse<FavCollection<SimpleExhibitionFavFeedItem>>> -> {
                // Null items become an empty list, so the success emitted downstream never carries
                // a null list.
                val result = value.data.items.orEmpty()

                ResourceAtNetwork.Success(BaseListResponse(result))
            }
        }

        collector.emit(mappedResult)
    }
}
