/*
 * Declares the Retrofit endpoints for the signed-in user's account, content and interactions:
 * upload, profile update, login and registration, comments, notifications, likes, footprints,
 * favourites, feedback, account deletion and the want-to-see list. Every call is a suspend
 * function whose reply is wrapped in BaseResponse, and paged lists add a BaseListResponse inside
 * it. Mutating calls take a caller-built RequestBody rather than typed fields, so the JSON shape
 * each endpoint expects lives with the callers. The like, footprint and favourite families each
 * share one path and differ only by a type query value paired with the declared item type.
 */
package net.evderen.gugong.data.remote.api

import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.model.PushNotification
import net.evderen.gugong.data.model.SimpleArtFavFeedItem
import net.evderen.gugong.data.model.SimpleArtForLikeAndFootprint
import net.evderen.gugong.data.model.SimpleArticle
import net.evderen.gugong.data.model.SimpleArticleFavFeedItem
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.SimpleExhibition
import net.evderen.gugong.data.model.SimpleExhibitionFavFeedItem
import net.evderen.gugong.data.model.SimpleVideo
import net.evderen.gugong.data.model.SimpleVideoFavFeedItem
import net.evderen.gugong.data.model.SystemNotification
import net.evderen.gugong.data.model.UploadFileResult
import net.evderen.gugong.data.model.User
import net.evderen.gugong.data.model.WantAppVO
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.model.common.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, and each suspend method runs as one
 * HTTP call when it is awaited.
 */
interface UserService {
    /**
     * No Content-Type header is set here, so the upload goes out with whatever media type the
     * RequestBody was built with, such as a multipart or image type.
     */
    @POST("app/upload/file")
    @JvmSuppressWildcards
    suspend fun uploadFile(@Body avatarFile: RequestBody): BaseResponse<UploadFileResult>

    /**
     * The annotated JSON Content-Type replaces whatever media type the RequestBody carries, so
     * callers must serialise JSON into it.
     */
    @Headers("Content-Type: application/json")
    @PUT("app/user/updateEntity")
    @JvmSuppressWildcards
    suspend fun updateUserInfo(@Body updateRequest: RequestBody): BaseResponse<User>

    @Headers("Content-Type: application/json")
    @POST("app/castLeaveMessage/save")
    @JvmSuppressWildcards
    suspend fun postComment(@Body params: RequestBody): BaseResponse<Int>

    /**
     * The page size defaults to 10 unless a caller passes another value.
     */
    @GET("app/castLeaveMessage/findLeaveMessagePage")
    suspend fun getSelfPublishedComments(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<SimpleComment>>

    @GET("app/castNotice/pageListSend")
    suspend fun getPushNotification(
        @Query("pageNum") pageNumber: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<PushNotification>>

    /**
     * The body parameter is named userId, but it is still a caller-serialised JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("app/castLeaveMessage/leaveMessageUser/")
    @JvmSuppressWildcards
    suspend fun getSystemNotification(@Body userId: RequestBody): BaseResponse<BaseListResponse<SystemNotification>>

    @Headers("Content-Type: application/json")
    @POST("app/app-user/sendEmailCode")
    @JvmSuppressWildcards
    suspend fun fetchPinCode(@Body userId: RequestBody): BaseResponse<Unit>

    @Headers("Content-Type: application/json")
    @POST("app/app-user/resetPassword")
    @JvmSuppressWildcards
    suspend fun resetPassword(@Body params: RequestBody): BaseResponse<Unit>

    @Headers("Content-Type: application/json")
    @POST("app/app-user/appEmailRegister")
    @JvmSuppressWildcards
    suspend fun register(@Body params: RequestBody): BaseResponse<User>

    @Headers("Content-Type: application/json")
    @POST("app/app-user/appLogin")
    @JvmSuppressWildcards
    suspend fun loginByEmail(@Body params: RequestBody): BaseResponse<User>

    /**
     * Uses the same path as loginByEmail, so the server tells the two login modes apart only by
     * the fields the caller puts in the body.
     */
    @Headers("Content-Type: application/json")
    @POST("app/app-user/appLogin")
    @JvmSuppressWildcards
    suspend fun loginByThirdParty(@Body params: RequestBody): BaseResponse<User>

    @Headers("Content-Type: application/json")
    @POST("app/like/save")
    @JvmSuppressWildcards
    suspend fun like(@Body postLikeStatusData: RequestBody): BaseResponse<Unit>

    @Headers("Content-Type: application/json")
    @POST("app/like/cancelSave")
    @JvmSuppressWildcards
    suspend fun unlike(@Body postLikeStatusData: RequestBody): BaseResponse<Unit>

    /**
     * The type query picks the content kind and must match the declared item type: here 3 gives
     * SimpleArticle, 1 art, 2 video and 0 exhibition. Passing a different type while keeping this
     * return type would parse replies into the wrong model.
     */
    @GET("app/like/appFindLikePage")
    suspend fun getLikeArticleFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10,
        @Query("type") type: Int = 3
    ): BaseResponse<BaseListResponse<SimpleArticle>>

    @GET("app/like/appFindLikePage")
    suspend fun getLikeArtFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10,
        @Query("type") type: Int = 1
    ): BaseResponse<BaseListResponse<SimpleArtForLikeAndFootprint>>

    @GET("app/like/appFindLikePage")
    suspend fun getLikeVideoFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10,
        @Query("type") type: Int = 2
    ): BaseResponse<BaseListResponse<SimpleVideo>>

    @GET("app/like/appFindLikePage")
    suspend fun getLikeExhibitionFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10,
        @Query("type") type: Int = 0
    ): BaseResponse<BaseListResponse<SimpleExhibition>>

    /**
     * The footprint calls use the same type numbering as the likes, 0 to 3 for exhibition, art,
     * video and article, on their own path.
     */
    @GET("app/footprint/appFindFootprintPage")
    suspend fun getFootprintExhibitionFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10,
        @Query("type") type: Int = 0
    ): BaseResponse<BaseListResponse<SimpleExhibition>>

    @GET("app/footprint/appFindFootprintPage")
    suspend fun getFootprintArtFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10,
        @Query("type") type: Int = 1
    ): BaseResponse<BaseListResponse<SimpleArtForLikeAndFootprint>>

    @GET("app/footprint/appFindFootprintPage")
    suspend fun getFootprintVideoFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10,
        @Query("type") type: Int = 2
    ): BaseResponse<BaseListResponse<SimpleVideo>>

    @GET("app/footprint/appFindFootprintPage")
    suspend fun getFootprintArticleFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10,
        @Query("type") type: Int = 3
    ): BaseResponse<BaseListResponse<SimpleArticle>>

    /**
     * Unlike the like and footprint lists, favourites are not paged and come back as a plain list
     * of collections, each holding items of the type-matched model.
     */
    @GET("app/favorite/appFindPage")
    suspend fun getFavExhibitionFeeds(
        @Query("type") type: Int = 0
    ): BaseResponse<List<FavCollection<SimpleExhibitionFavFeedItem>>>

    @GET("app/favorite/appFindPage")
    suspend fun getFavArtFeeds(
        @Query("type") type: Int = 1
    ): BaseResponse<List<FavCollection<SimpleArtFavFeedItem>>>

    @GET("app/favorite/appFindPage")
    suspend fun getFavVideoFeeds(
        @Query("type") type: Int = 2
    ): BaseResponse<List<FavCollection<SimpleVideoFavFeedItem>>>

    @GET("app/favorite/appFindPage")
    suspend fun getFavArticleFeeds(
        @Query("type") type: Int = 3
    ): BaseResponse<List<FavCollection<SimpleArticleFavFeedItem>>>

    /**
     * The type has no default here, and the items are declared as Any, so callers must cast or
     * convert them themselves.
     */
    @GET("app/favorite/appFindFavoritesPage")
    suspend fun getFavCollection(
        @Query("type") type: Int,
    ): BaseResponse<List<FavCollection<Any>>>

    @Headers("Content-Type: application/json")
    @PUT("app/favorite/update")
    @JvmSuppressWildcards
    suspend fun renameFavCollection(@Body params: RequestBody): BaseResponse<Boolean>

    @Headers("Content-Type: application/json")
    @POST("app/favorite/save")
    @JvmSuppressWildcards
    suspend fun createNewFavFolderWithType(@Body params: RequestBody): BaseResponse<Int>

    /**
     * Moves favourited items between collections; the selected items and the target collection go
     * in the JSON body.
     */
    @Headers("Content-Type: application/json")
    @PUT("app/collect/update")
    @JvmSuppressWildcards
    suspend fun changeFavItemsTo(@Body params: RequestBody): BaseResponse<Unit>

    /**
     * Favouriting and unfavouriting both return a String payload, unlike most mutations here,
     * which return Unit.
     */
    @Headers("Content-Type: application/json")
    @POST("app/collect/save")
    @JvmSuppressWildcards
    suspend fun fav(@Body params: RequestBody): BaseResponse<String>

    @Headers("Content-Type: application/json")
    @POST("app/collect/delete")
    @JvmSuppressWildcards
    suspend fun unfav(@Body params: RequestBody): BaseResponse<String>

    /**
     * The email and third-party checks share one path and differ only by the body the caller
     * builds; the reply's data is declared as an array of Unit, so only the wrapper's status is
     * meaningful.
     */
    @Headers("Content-Type: application/json")
    @POST("app/user/verifyDel")
    @JvmSuppressWildcards
    suspend fun verifyEmailAtDeleteUser(@Body params: RequestBody): BaseResponse<Array<Unit>>

    @Headers("Content-Type: application/json")
    @POST("app/user/verifyDel")
    @JvmSuppressWildcards
    suspend fun verifyThirdPartyAtDeleteUser(@Body params: RequestBody): BaseResponse<Array<Unit>>

    /**
     * Sends no body or query, so which account is removed is not decided by any parameter here.
     */
    @DELETE("app/user/delete")
    suspend fun deleteUser(): BaseResponse<Unit>

    @Headers("Content-Type: application/json")
    @POST("app/castUserFeedback/save")
    @JvmSuppressWildcards
    suspend fun postFeedback(@Body params: RequestBody): BaseResponse<Int>

    /**
     * Want-to-see entries are paged like the like lists and default to 10 per page.
     */
    @GET("app/want/appFindWantPage")
    suspend fun getWantSeeExhibitionFeeds(
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<WantAppVO>>

    /**
     * Looks up the want-to-see record for one exhibition by id, which is how a caller can check a
     * single exhibition's state.
     */
    @GET("app/want/appFindWantExhibitionId")
    suspend fun getWantSeeDetail(@Query("exhibitionId") exhibitionId: String): BaseResponse<WantAppVO>

    /**
     * Removal posts to a cancel path rather than using DELETE, and the server reports the outcome
     * as a Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST("app/want/cancelSave")
    @JvmSuppressWildcards
    suspend fun deleteWantSee(@Body params: RequestBody): BaseResponse<Boolean>
}
