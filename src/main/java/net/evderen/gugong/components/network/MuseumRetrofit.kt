/*
 * Concrete BaseRetrofit that only passes its endpoint and HTTP client through; all Retrofit setup
 * happens in the base class.
 */
package net.evderen.gugong.components.network

import net.evderen.gugong.components.network.core.ApiEndpoint
import net.evderen.gugong.components.network.core.BaseOkHttpClient
import net.evderen.gugong.components.network.core.BaseRetrofit

class MuseumRetrofit(
    apiEndpoint: ApiEndpoint,
    client: BaseOkHttpClient
) : BaseRetrofit(
    apiEndpoint = apiEndpoint,
    httpClient = client
)
