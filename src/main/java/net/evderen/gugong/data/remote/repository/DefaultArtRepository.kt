/*
 * Implements the art repository by forwarding each call to ArtService inside the shared request
 * builder, which turns every service call into a Flow of ResourceAtNetwork. Most methods pass
 * their arguments straight through. The feed methods first flatten the category, sort and label
 * objects into the plain keys the service takes. The detail call reshapes a list response into a
 * single item, and the comments call builds a JSON body. No state is held besides the injected
 * service.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.common.extensions.request
import net.evderen.gugong.common.extensions.toJson
import net.evderen.gugong.data.model.ArtFeedsCategory
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.model.SimpleArtDetail
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.model.common.BaseResponse
import net.evderen.gugong.data.remote.api.ArtService
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.components.fragment.FeedsSortType
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultArtRepository(
    private val service: ArtService
) : ArtRepository {
    override fun getAllArtLabels(): Flow<ResourceAtNetwork<List<ArtLabel>>> = request {
        service.getAllArtLabels()
    }

    override fun getArtFeeds(
        categoryType: ArtFeedsCategory,
        sortType: FeedsSortType,
        labels: List<ArtLabel>,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> = request {
        // Labels are joined with the default ", " separator, so labels with ids a and b are sent
        // as "a, b". Category and sort are sent as their key and value, not as objects.
        service.getArtFeeds(
            categoryType = categoryType.categoryKey,
            sortType = sortType.value,
            labelIds = labels.joinToString { it.id },
            pageNumber = pageNumber
        )
    }

    override fun getAllArtIdsAtSortForArtFeeds(
        categoryType: ArtFeedsCategory,
        sortType: FeedsSortType,
        labels: List<ArtLabel>
    ): Flow<ResourceAtNetwork<List<String>>> = request {
        // Uses the same flattening as getArtFeeds but passes no page number, so no paging is
        // applied here.
        service.getAllArtIdsAtSortForArtFeeds(
            categoryType = categoryType.categoryKey,
            sortType = sortType.value,
            labelIds = labels.joinToString { it.id }
        )
    }

    override fun getArtDetail(artId: String): Flow<ResourceAtNetwork<SimpleArtDetail>> = request {
        val response = service.getArtDetail(artId)
        // The service answers with a list and only its first entry is kept. A missing or empty
        // list gives null and falls to the else branch.
        val data = response.data?.firstOrNull()
        // When no item is found, a response with code -1 and null data is built here, and the
        // server's own code and message are dropped.
        if (data != null) BaseResponse(
            code = response.code,
            message = response.message,
            data = data
        ) else BaseResponse(
            code = -1,
            message = "No has data",
            data = null
        )
    }

    override fun getArtComments(
        artId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleComment>>> = request {
        // pageNumber is sent unchanged as pageNum, next to a page size fixed at 10, all serialized
        // into one JSON request body.
        val json = mapOf(
            "affiliationExhibition" to artId,
            "pageNum" to pageNumber,
            "pageSize" to 10
        ).toJson().toRequestBody()
        service.getArtComments(json)
    }

    override fun getAllArtIdsAtSortForExhibitionUnit(unitId: String): Flow<ResourceAtNetwork<List<String>>> = request {
        service.getAllArtIdsAtSortForExhibitionUnit(unitId)
    }

    override fun getAllArtIdsAtSortForExhibitionDetail(exhibitionId: String): Flow<ResourceAtNetwork<List<String>>> = request {
        service.getAllArtIdsAtSortForExhibitionDetail(exhibitionId)
    }

    override fun getAllArtIdsAtSortForSearch(searchKey: SearchKey): Flow<ResourceAtNetwork<List<String>>> = request {
        // Only the search key's name is sent to the service.
        service.getAllArtIdsAtSortForSearch(searchKey.name)
    }

    override fun getAllArtIdsAtSortForFav(): Flow<ResourceAtNetwork<List<String>>> = request {
        service.getAllArtIdsAtSortForFav()
    }

    override fun getAllArtIdsAtSortForLike(): Flow<ResourceAtNetwork<List<String>>> = request {
        service.getAllArtIdsAtSortForLike()
    }

    override fun getAllArtIdsAtSortForFootprint(): Flow<ResourceAtNetwork<List<String>>> = request {
        service.getAllArtIdsAtSortForFootprint()
    }
}
