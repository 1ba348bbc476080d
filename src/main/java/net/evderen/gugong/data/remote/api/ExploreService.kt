/*
 * Declares the one Retrofit call that loads the explore page as a single wrapped response.
 */
package net.evderen.gugong.data.remote.api

import net.evderen.gugong.data.model.Explore
import net.evderen.gugong.data.model.common.BaseResponse

import retrofit2.http.GET

interface ExploreService {
    @GET("app/home/explorePage")
    suspend fun getExplore(): BaseResponse<Explore>
}
