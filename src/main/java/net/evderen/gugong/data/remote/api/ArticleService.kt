/*
 * Declares one Retrofit suspend GET that fetches article details by article id and exhibition id.
 * Both the wrapper and its data may be null.
 */
package net.evderen.gugong.data.remote.api

import net.evderen.gugong.data.model.ArticleDetail
import net.evderen.gugong.data.model.common.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleService {
    @GET("app/scholarlyLiterature/appFindDetail")
    suspend fun getArticleDetail(
        @Query("id") articleId: String,
        @Query("exhibitionId") exhibitionId: String
    ): BaseResponse<ArticleDetail?>?
}
