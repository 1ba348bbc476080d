/*
 * Implements SearchRepository over SearchService, sending every call through request. Recommended
 * keywords pass straight through. Each search method turns an optional SearchKey into its name and
 * adds a fixed default category and sort value before calling the service.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.common.extensions.request
import net.evderen.gugong.data.model.ArtFeedsCategory
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.ExhibitionFeedsCategory
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.api.SearchService
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.components.fragment.FeedsSortType

class DefaultSearchRepository(val service: SearchService) : SearchRepository {

    override fun getSearchRecommendKeywords(): Flow<ResourceAtNetwork<List<SearchKey>>> {
        return request { service.getSearchRecommendKeywords() }
    }

    override fun searchExhibition(
        searchKey: SearchKey?,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>> {
        return request {
            // A null searchKey sends an empty name. The category is always
            // ExhibitionFeedsCategory.All and the sort is FeedsSortType.Default, and the category
            // comes before the sort.
            service.searchExhibition(
                searchKey?.name ?: "", ExhibitionFeedsCategory.All.value, FeedsSortType.Default.value, pageNumber
            )
        }
    }

    override fun searchArt(
        searchKey: SearchKey?,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> {
        return request {
            // The order of arguments differs from searchExhibition: here the sort value comes
            // before the category key, which is always ArtFeedsCategory.ALL.categoryKey. A null
            // key again becomes an empty name.
            service.searchArt(
                searchKey?.name ?: "", FeedsSortType.Default.value, ArtFeedsCategory.ALL.categoryKey, pageNumber
            )
        }
    }
}
