/*
 * Declares Retrofit suspend calls for collection items: labels, paged feeds, single details and
 * comments. Seven calls return only ordered id lists, for feeds, search, footprints, favourites,
 * likes, exhibitions and exhibition units. getArtFeeds and getArtComments return pages in
 * BaseListResponse, whose isEnd tells when to stop requesting more.
 */
package net.evderen.gugong.data.remote.api

import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.data.model.SimpleArtDetail
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.model.common.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArtService {
    @GET("app/castCategory/categoryList")
    suspend fun getAllArtLabels(): BaseResponse<List<ArtLabel>?>?

    @GET("app/castCollection/findPageIds")
    suspend fun getAllArtIdsAtSortForArtFeeds(
        @Query("type") categoryType: String,
        @Query("orderBy") sortType: String,
        @Query("categoryId") labelIds: String
    ): BaseResponse<List<String>?>

    /**
     * Takes the same filters as the feed id listing, plus pageNum and a page size of 10 unless one
     * is given.
     */
    @GET("app/castCollection/findPage")
    suspend fun getArtFeeds(
        @Query("type") categoryType: String,
        @Query("orderBy") sortType: String,
        @Query("categoryId") labelIds: String,
        @Query("pageNum") pageNumber: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<SimpleArtForFeeds>?>

    /**
     * Shares findPageIds with the feed id listing but filters by name, and type and orderBy
     * default to "0".
     */
    @GET("app/castCollection/findPageIds")
    suspend fun getAllArtIdsAtSortForSearch(
        @Query("name") keyword: String,
        @Query("type") categoryType: String = "0",
        @Query("orderBy") sortType: String = "0"
    ): BaseResponse<List<String>?>

    /**
     * One path id yields a list of details rather than a single object.
     */
    @GET("app/castCollection/{id}")
    suspend fun getArtDetail(@Path("id") artId: String): BaseResponse<List<SimpleArtDetail>>

    /**
     * type defaults to 1 here and in the favourite and like listings below.
     */
    @GET("app/footprint/appFindFootprintPageIds")
    suspend fun getAllArtIdsAtSortForFootprint(@Query("type") type: Int = 1): BaseResponse<List<String>?>

    @GET("app/favorite/appFindPageIds")
    suspend fun getAllArtIdsAtSortForFav(@Query("type") type: Int = 1): BaseResponse<List<String>?>

    @GET("app/like/appFindLikePageIds")
    suspend fun getAllArtIdsAtSortForLike(@Query("type") type: Int = 1): BaseResponse<List<String>?>

    /**
     * Filters travel in a JSON body that the caller builds, not in query parameters.
     */
    @Headers("Content-Type: application/json")
    @POST("app/castLeaveMessage/userList")
    suspend fun getArtComments(@Body requestBody: RequestBody): BaseResponse<BaseListResponse<SimpleComment>?>

    /**
     * Both exhibition listings send their id as the id query parameter.
     */
    @GET("app/castExhibition/appFindExhibitsListIds")
    suspend fun getAllArtIdsAtSortForExhibitionDetail(@Query("id") exhibitionId: String): BaseResponse<List<String>?>

    @GET("app/castExhibition/appFindUnitExhibitsListIds")
    suspend fun getAllArtIdsAtSortForExhibitionUnit(@Query("id") unitId: String): BaseResponse<List<String>?>
}
