/*
 * Builds a Retrofit from an endpoint's base URL and the wrapped OkHttp client, using Gson for JSON
 * conversion.
 */
package net.evderen.gugong.components.network.core

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * BaseRetrofit
 */
abstract class BaseRetrofit(
    private val apiEndpoint: ApiEndpoint,
    private val httpClient: BaseOkHttpClient
) {
    /**
     * Each call builds a new Retrofit instance; nothing is cached here.
     */
    fun get(): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(apiEndpoint.endpoint)
            .client(httpClient.get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit
    }
}
