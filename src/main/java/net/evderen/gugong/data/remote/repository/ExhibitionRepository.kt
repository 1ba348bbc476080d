package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.Article
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.data.model.ExhibitionFeedsCategory
import net.evderen.gugong.data.model.ExhibitionInfo
import net.evderen.gugong.data.model.ExhibitionUnit
import net.evderen.gugong.data.model.LocationExhibitionWrap
import net.evderen.gugong.data.model.OnlyExhibitionLocation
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
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.components.fragment.FeedsSortType

/**
 * @Description 展览仓库，抽象层
 */

interface ExhibitionRepository {

    /**
     * 获取「展览」信息流
     */
    fun getExhibitionFeeds(
        sort: FeedsSortType,
        category: ExhibitionFeedsCategory,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>>

    /**
     * 获取推荐展览
     */
    fun getRecommendExhibition(): Flow<ResourceAtNetwork<List<Exhibition>>>

    /**
     * 获取展览详情
     */
    fun getExhibitionDetail(exhibitionId: String): Flow<ResourceAtNetwork<ExhibitionDetail>>

    /**
     * 获取展览推荐的「搜索关键字」
     */
    fun getRecommendSearchKeyword(): Flow<ResourceAtNetwork<Exhibition>>

    /**
     * 获取相关展览
     */
    fun getRelatedExhibitionFeeds(
        labelId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>>

    /**
     * 获取展览单位
     */
    fun getExhibitionUnits(exhibitionId: String): Flow<ResourceAtNetwork<List<ExhibitionUnit>>>

    /**
     * 获取展览单位下的藏品
     */
    fun getExhibitionUnitChild(
        unitId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForExhibitionUnitFeeds>>>

    /**
     * 获取展览信息详情
     */
    fun getInfoDetail(id: String): Flow<ResourceAtNetwork<ExhibitionInfo>>

    /**
     * 获取全景图信息流
     */
    fun getPanoramaFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimplePanorama>>>

    /**
     * 获取视频详情
     */
    fun getVideoDetail(videoId: String): Flow<ResourceAtNetwork<SimpleVideoDetail>>

    /**
     * 获取指定展览的视频列表
     */
    fun getVideosFromExhibition(
        exhibitionId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>>

    /**
     * 获取文章信息流
     */
    fun getArticleFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<Article>>>

    /**
     * 获取视频信息流
     */
    fun getVideoFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<Video>>>

    /**
     * 获取图片信息流
     */
    fun getPictureFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimplePicture>>>

    /**
     * 获取指定展览内的所有美图
     */
    fun getPicturesFromExhibition(
        exhibitionId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleRelatedBeautyImage>>>

    /**
     * 获取指定展览内的所有藏品
     */
    fun getAllArtsFromExhibition(
        exhibitionId: String,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>>

    /**
     * 获取展览的所有位置
     */
    fun getOnlyLocationsByExhibitionId(exhibitionId: String): Flow<ResourceAtNetwork<List<OnlyExhibitionLocation>>>

    /**
     * 获取评论
     */
    fun getExhibitionComments(exhibitionId: String, pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleComment>>>

    /**
     * 获取所有正在展览的列表
     */
    fun getLocationExhibitions(): Flow<ResourceAtNetwork<LocationExhibitionWrap>>

    /**
     * 想看，创建或更新展览预约
     */
    fun createOrUpdateWantSee(
        exhibitionId: String,
        reminderDate: String,
        reminderTips: String,
        eventId: String,
        isAddToSystemCalendar: Boolean
    ): Flow<ResourceAtNetwork<Unit>>
}
