/*
 * Declares the art data operations: paged feeds and comments, single-work detail, the label list,
 * and full ID lists for each browsing context (feeds, exhibition unit, exhibition detail, search,
 * likes, favourites, footprints). Every call returns a Flow of ResourceAtNetwork, so callers
 * collect results instead of receiving values directly.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.ArtFeedsCategory
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.model.SimpleArtDetail
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.components.fragment.FeedsSortType

interface ArtRepository {

    /**
     * One feed page is chosen by category, sort type, label filters and page number.
     */
    fun getArtFeeds(
        categoryType: ArtFeedsCategory,
        sortType: FeedsSortType,
        labels: List<ArtLabel>,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>>

    fun getArtDetail(artId: String): Flow<ResourceAtNetwork<SimpleArtDetail>>

    /**
     * Comments are paged per work ID and arrive wrapped in BaseListResponse, like the feeds.
     */
    fun getArtComments(artId: String, pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleComment>>>

    /**
     * Takes the same three feed filters as getArtFeeds but no page number, and yields a plain list
     * of ID strings.
     */
    fun getAllArtIdsAtSortForArtFeeds(
        categoryType: ArtFeedsCategory,
        sortType: FeedsSortType,
        labels: List<ArtLabel>
    ): Flow<ResourceAtNetwork<List<String>>>

    fun getAllArtIdsAtSortForExhibitionUnit(unitId: String): Flow<ResourceAtNetwork<List<String>>>

    fun getAllArtIdsAtSortForExhibitionDetail(exhibitionId: String): Flow<ResourceAtNetwork<List<String>>>

    fun getAllArtIdsAtSortForSearch(searchKey: SearchKey): Flow<ResourceAtNetwork<List<String>>>

    fun getAllArtIdsAtSortForLike(): Flow<ResourceAtNetwork<List<String>>>

    fun getAllArtIdsAtSortForFav(): Flow<ResourceAtNetwork<List<String>>>

    fun getAllArtIdsAtSortForFootprint(): Flow<ResourceAtNetwork<List<String>>>

    fun getAllArtLabels(): Flow<ResourceAtNetwork<List<ArtLabel>>>
}
