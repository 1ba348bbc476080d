/*
 * OkHttp client that adds token validation and common headers as application interceptors.
 */
package net.evderen.gugong.components.network

import net.evderen.gugong.components.network.core.BaseOkHttpClient
import net.evderen.gugong.components.network.interceptor.HeaderInterceptor
import net.evderen.gugong.components.network.interceptor.TokenValidatorInterceptor
import okhttp3.OkHttpClient

class MuseumOkHttpClient(
    val tokenValidatorInterceptor: TokenValidatorInterceptor,
    val headerInterceptor: HeaderInterceptor
) : BaseOkHttpClient() {
    /**
     * Interceptors run in the order they are added, so the token validator sees each request
     * before the header interceptor adds its headers.
     */
    override fun customize(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
        .addInterceptor(tokenValidatorInterceptor)
        .addInterceptor(headerInterceptor)
}
