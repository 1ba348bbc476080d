/*
 * Wraps an upstream flow of favorite exhibition collection results and exposes it as a flow of
 * node-list results. Each collect call builds a fresh mapping collector around the caller's
 * collector. It then collects upstream into it, so the mapping runs lazily and once per
 * collection.
 */
package net.evderen.gugong.ui.favfeeds

import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.model.SimpleExhibitionFavFeedItem
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

class FavExhibitionFeedsMappedFlow(
    private val flow: Flow<
            ResourceAtNetwork<BaseListResponse<FavCollection<SimpleExhibitionFavFeedItem>>>
            >
) : Flow<ResourceAtNetwork<BaseListResponse<BaseNode>>> {
    override suspend fun collect(collector: FlowCollector<ResourceAtNetwork<BaseListResponse<BaseNode>>>) {
        val mappedCollector =
            FavExhibitionFeedsMappedCollector<ResourceAtNetwork<BaseListResponse<FavCollection<SimpleExhibitionFavFeedItem>>>>(
                collector
            )
        // Each upstream emission passes through the mapping collector before it reaches the
        // caller's collector.
        flow.collect(mappedCollector)
    }
}
