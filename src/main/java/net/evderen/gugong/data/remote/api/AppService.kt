/*
 * Declares Retrofit suspend GETs without parameters for the splash recommendation, the latest app
 * version and a questionnaire. Each wraps its model in BaseResponse alongside the reply code and
 * message.
 */
package net.evderen.gugong.data.remote.api

import net.evderen.gugong.data.model.AppUpgrade
import net.evderen.gugong.data.model.Questionnaire
import net.evderen.gugong.data.model.Splash
import net.evderen.gugong.data.model.common.BaseResponse
import retrofit2.http.GET

interface AppService {
    @GET("app/home/openScreenRecommendation")
    suspend fun getSplash(): BaseResponse<Splash>

    @GET("app/castApp/lastVersion")
    suspend fun appUpgrade(): BaseResponse<AppUpgrade>

    @GET("app/castQuestionnaire/getDetail")
    suspend fun getQuestionnaire(): BaseResponse<Questionnaire>
}
