/*
 * Declares the suspend HTTP calls for exhibitions, their units, related media, comments, detail
 * pages, map locations and the home recommendation, and Retrofit implements them. Every call
 * returns a BaseResponse wrapper. Paged feeds nest a BaseListResponse inside that wrapper, so
 * callers unwrap twice to reach the items. Paged calls take a page number and a page size, which
 * defaults to 20 for exhibition lists and 10 elsewhere. The POST calls take a prebuilt
 * RequestBody, so the caller encodes the JSON.
 */
package net.evderen.gugong.data.remote.api

import net.evderen.gugong.data.model.Article
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.data.model.ExhibitionInfo
import net.evderen.gugong.data.model.ExhibitionUnit
import net.evderen.gugong.data.model.OnlyExhibitionLocation
import net.evderen.gugong.data.model.PastExhibition
import net.evderen.gugong.data.model.RecommendExhibitionWrap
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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit resolves each relative path against the base URL of the instance that creates this
 * interface, and the calls must run inside a coroutine.
 */
interface ExhibitionService {

    /**
     * getRelatedExhibitionFeeds and searchExhibition use this same endpoint and differ only in the
     * query filters they send. Retrofit leaves a null orderBy out of the URL rather than sending
     * it empty.
     */
    @GET("app/castExhibition/appFindList")
    suspend fun getExhibitionFeeds(
        @Query("orderBy") orderBy: String?,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") limit: Int = 20
    ): BaseResponse<BaseListResponse<Exhibition>>

    /**
     * Filters the shared list endpoint by labels instead of type and order. With null labels, the
     * request carries only the paging parameters.
     */
    @GET("app/castExhibition/appFindList")
    suspend fun getRelatedExhibitionFeeds(
        @Query("labels") labels: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") limit: Int = 20
    ): BaseResponse<BaseListResponse<Exhibition>>

    /**
     * Although it reads data, this is a POST, and its filters and paging travel in the body. The
     * header declares JSON, so the caller must serialize the body as JSON.
     */
    @POST("app/castLeaveMessage/userList")
    @Headers("Content-Type: application/json")
    suspend fun getExhibitionComments(
        @Body requestBody: RequestBody
    ): BaseResponse<BaseListResponse<SimpleComment>>

    @GET("app/castExhibition/findMp4Page")
    suspend fun getVideoFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<Video>>

    @GET("app/castExhibition/findPanorama")
    suspend fun getPanoramaFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<SimplePanorama>>

    @GET("app/castExhibition/appFindScholarlyList")
    suspend fun getArticleFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<Article>>

    @GET("app/castExhibition/appFindImgList")
    suspend fun getPictureFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<SimplePicture>>

    /**
     * Not paged: the whole unit list comes back in one response. A null exhibitionId removes the
     * parameter from the query.
     */
    @GET("app/castExhibition/appFindUnitList")
    suspend fun getExhibitionUnits(
        @Query("exhibitionId") exhibitionId: String?
    ): BaseResponse<List<ExhibitionUnit>>

    @GET("app/castExhibition/appFindMapExhibitionList")
    suspend fun getShowingExhibition(): BaseResponse<List<ShowingExhibition>>

    @GET("app/location/locationList")
    suspend fun getPassedExhibition(): BaseResponse<List<PastExhibition>>

    /**
     * One call both creates and updates the want-to-see mark. The data type is Unit, so only the
     * wrapper carries information back.
     */
    @POST("app/want/save")
    @Headers("Content-Type: application/json")
    suspend fun createOrUpdateWantSee(
        @Body requestBody: RequestBody
    ): BaseResponse<Unit>

    /**
     * These exhibition-scoped feeds send the exhibition as "id", whereas getExhibitionUnits sends
     * it as "exhibitionId". A null value is dropped from the query.
     */
    @GET("app/castExhibition/appFindExhibitsList")
    suspend fun getAllArtsFromExhibition(
        @Query("id") exhibitionId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<SimpleArtForFeeds>>

    @GET("app/castExhibition/appFindMp4List")
    suspend fun getVideosFromExhibition(
        @Query("id") exhibitionId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<SimpleVideo>>

    @GET("app/castExhibition/appFindBeautyList")
    suspend fun getPicturesFromExhibition(
        @Query("id") exhibitionId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<SimpleRelatedBeautyImage>>

    /**
     * Unlike the feed calls, this id is non-null, so every detail request carries it.
     */
    @GET("app/castExhibition/appFindDetail")
    suspend fun getExhibitionDetail(
        @Query("id") exhibitionId: String
    ): BaseResponse<ExhibitionDetail>

    /**
     * The id fills the path segment instead of going into a query parameter.
     */
    @GET("app/resources/{id}")
    suspend fun getVideoDetail(
        @Path("id") videoId: String
    ): BaseResponse<SimpleVideoDetail>

    @GET("app/information/getDetail/{id}")
    suspend fun getInfoDetail(
        @Path("id") id: String
    ): BaseResponse<ExhibitionInfo>

    @GET("app/castExhibition/appFindExhibitsName")
    suspend fun getRecommendSearchKeyword(): BaseResponse<Exhibition>

    @GET("app/castExhibition/appFindUnitExhibitsList")
    suspend fun getExhibitionUnitChild(
        @Query("id") exhibitionId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<SimpleArtForExhibitionUnitFeeds>>

    @GET("app/home/homePage")
    suspend fun getRecommendExhibition(): BaseResponse<RecommendExhibitionWrap>

    @GET("app/castExhibition/appFindMapExhibitionLocation")
    suspend fun getOnlyLocationsByExhibitionId(
        @Query("id") exhibitionId: String
    ): BaseResponse<List<OnlyExhibitionLocation>>
}
