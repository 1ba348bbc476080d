/*
 * Declares the search calls: suggested keywords, exhibition search by name and artwork search by
 * name. Both searches page with pageNum and a pageSize that defaults to 10. Retrofit drops any
 * null query value instead of sending it empty.
 */
package net.evderen.gugong.data.remote.api

import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.model.common.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    @GET("app/castLabel/labelList")
    suspend fun getSearchRecommendKeywords(): BaseResponse<List<SearchKey>>

    /**
     * Uses the same endpoint as the exhibition feeds, here filtered by name. Because orderBy is
     * non-null, it is always sent.
     */
    @GET("app/castExhibition/appFindList")
    suspend fun searchExhibition(
        @Query("name") keyword: String?,
        @Query("type") type: Int,
        @Query("orderBy") orderBy: String,
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10
    ): BaseResponse<BaseListResponse<Exhibition>>

    /**
     * Here orderBy and type are nullable strings, so either one can be omitted from the query.
     */
    @GET("app/castCollection/findPage")
    suspend fun searchArt(
        @Query("name") keyword: String?,
        @Query("orderBy") orderBy: String?,
        @Query("type") type: String?,
        @Query("pageNum") page: Int,
        @Query("pageSize") limit: Int = 10,
    ): BaseResponse<BaseListResponse<SimpleArtForFeeds>>
}
