/*
 * Implements the exhibition repository on top of ExhibitionService. Every method wraps its service
 * work in `request`, which turns the block's response into a Flow of ResourceAtNetwork for callers
 * to collect. Most methods forward their arguments unchanged. A few build JSON request bodies from
 * maps, or reshape a response before returning it. getLocationExhibitions merges two service calls
 * into one synthetic response.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.common.extensions.request
import net.evderen.gugong.common.extensions.toJson
import net.evderen.gugong.data.model.Article
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.data.model.ExhibitionFeedsCategory
import net.evderen.gugong.data.model.ExhibitionInfo
import net.evderen.gugong.data.model.ExhibitionUnit
import net.evderen.gugong.data.model.LocationExhibitionWrap
import net.evderen.gugong.data.model.OnlyExhibitionLocation
import net.evderen.gugong.data.model.ShowingExhibition
import net.evderen.gugong.data.model.SimpleArtForExhibitionUnitFeeds
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.SimplePanorama
import net.evderen.gugong.data.model.SimplePicture
import net.evderen.gugong.data.model.SimpleRelatedBeautyImage
import net.evderen.gugong.data.model.SimpleVideo
import net.evderen.gugong.data.model.SimpleVideoDetail
import net.evderen.gugong.data.model.Video
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.model.common.BaseResponse
import net.evderen.gugong.data.remote.api.ExhibitionService
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.components.fragment.FeedsSortType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * note：网络数据层-展览的默认数据仓库实现类
 * @see ExhibitionRepository
 *
 */
class DefaultExhibitionRepository(
    private val service: ExhibitionService
) : ExhibitionRepository {

    override fun getRecommendSearchKeyword() = request { service.getRecommendSearchKeyword() }

    /**
     * Sort order and category reach the service only as their `value` fields, so the enum
     * constants themselves never leave this layer.
     */
    override fun getExhibitionFeeds(
        sort: FeedsSortType,
        category: ExhibitionFeedsCategory,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>> = request {
        service.getExhibitionFeeds(sort.value, category.value, pageNumber)
    }

    override fun getExhibitionDetail(exhibitionId: String): Flow<ResourceAtNetwork<ExhibitionDetail>> =
        request { service.getExhibitionDetail(exhibitionId) }

    override fun getExhibitionComments(
        exhibitionId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleComment>>> = request {
        // The page size is fixed at 10 here and cannot be set by callers. The map is serialized
        // with toJson into the POST body, so the key names must match what the server expects.
        val map = mapOf(
            "affiliationExhibit" to exhibitionId,
            "pageNum" to pageNumber,
            "pageSize" to 10
        )
        service.getExhibitionComments(map.toJson().toRequestBody())
    }

    /**
     * A new BaseResponse keeps the service's code and message but narrows the payload to the
     * topRecommendExhibition list. Callers therefore see a plain List<Exhibition> with the
     * original success status.
     */
    override fun getRecommendExhibition(): Flow<ResourceAtNetwork<List<Exhibition>>> =
        request { service.getRecommendExhibition().run { BaseResponse(code, message, data.topRecommendExhibition) } }

    /**
     * Both service calls run one after the other inside the same block; the passed-exhibition
     * request starts only after the showing-exhibition response has returned.
     */
    override fun getLocationExhibitions(): Flow<ResourceAtNetwork<LocationExhibitionWrap>> = request {
        val showingExhibitionResponse = service.getShowingExhibition()
        val passedExhibitionResponse = service.getPassedExhibition()
        // The combined result counts as successful only when both responses succeed. A failure in
        // either one marks the whole result as failed.
        val isAllSuccess = showingExhibitionResponse.isSuccess() && passedExhibitionResponse.isSuccess()
        // 按地址合并正在展出的展览
        val combineShowingExhibitions = showingExhibitionResponse.data.groupBy { it.address }.map {
            // Entries are grouped by address, in order of first appearance. The first entry of
            // each group supplies the address, id, coordinates and size percents, and the
            // exhibitions of all entries in the group are concatenated. For example, two entries
            // at address A with 2 and 3 exhibitions become one ShowingExhibition at A with 5.
            with(it.value.first()) {
                ShowingExhibition(address, heightPercent, id, latitude, longitude, widthPercent, it.value.map { it.exhibitions }.flatten())
            }
        }
        // Code 0 with an empty message means both calls succeeded; otherwise the code is -1 with
        // "Failure". The wrapped data is built from both responses in either case.
        BaseResponse(if (isAllSuccess) 0 else -1, if (isAllSuccess) "" else "Failure",
            LocationExhibitionWrap(combineShowingExhibitions, passedExhibitionResponse.data))
    }

    override fun getPanoramaFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimplePanorama>>> =
        request { service.getPanoramaFeeds(pageNumber) }

    override fun getVideoFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<Video>>> = request {
        service.getVideoFeeds(pageNumber)
    }

    override fun getVideoDetail(videoId: String): Flow<ResourceAtNetwork<SimpleVideoDetail>> = request {
        service.getVideoDetail(videoId)
    }

    override fun getPictureFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimplePicture>>> = request {
        service.getPictureFeeds(pageNumber)
    }

    override fun getArticleFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<Article>>> = request {
        service.getArticleFeeds(pageNumber)
    }

    override fun getRelatedExhibitionFeeds(
        labelId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>> = request {
        service.getRelatedExhibitionFeeds(labelId, pageNumber)
    }

    /**
     * Returns only location entries for the given exhibition, straight from the service.
     */
    override fun getOnlyLocationsByExhibitionId(exhibitionId: String): Flow<ResourceAtNetwork<List<OnlyExhibitionLocation>>> =
        request { service.getOnlyLocationsByExhibitionId(exhibitionId) }

    override fun getExhibitionUnits(exhibitionId: String): Flow<ResourceAtNetwork<List<ExhibitionUnit>>> =
        request { service.getExhibitionUnits(exhibitionId) }

    /**
     * Units are paged by unit id, separately from the exhibition-level lists below.
     */
    override fun getExhibitionUnitChild(
        unitId: String, pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForExhibitionUnitFeeds>>> =
        request { service.getExhibitionUnitChild(unitId, pageNumber) }

    override fun getAllArtsFromExhibition(
        exhibitionId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>> = request {
        service.getAllArtsFromExhibition(exhibitionId, pageNumber)
    }

    override fun getPicturesFromExhibition(
        exhibitionId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleRelatedBeautyImage>>> = request {
        service.getPicturesFromExhibition(exhibitionId, pageNumber)
    }

    override fun getVideosFromExhibition(
        exhibitionId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>> = request {
        service.getVideosFromExhibition(exhibitionId, pageNumber)
    }

    /**
     * Fetches a single info item by id, with no paging.
     */
    override fun getInfoDetail(id: String): Flow<ResourceAtNetwork<ExhibitionInfo>> = request {
        service.getInfoDetail(id)
    }

    override fun createOrUpdateWantSee(
        exhibitionId: String,
        reminderDate: String,
        reminderTips: String,
        eventId: String,
        isAddToSystemCalendar: Boolean
    ): Flow<ResourceAtNetwork<Unit>> = request {
        // Parameter names differ from the JSON keys: reminderDate is sent as reminderTime,
        // reminderTips as content, and eventId as calendarId. Status is 1 when the reminder was
        // added to the system calendar and 2 otherwise.
        val body = mapOf(
            "exhibitionId" to exhibitionId,
            "reminderTime" to reminderDate,
            "content" to reminderTips,
            "status" to if (isAddToSystemCalendar) 1 else 2,
            "calendarId" to eventId
        )
        // The same body is sent for both creating and updating; the method adds nothing here to
        // tell the two cases apart.
        service.createOrUpdateWantSee(body.toJson().toRequestBody())
    }

}
