/*
 * Tells Hilt to supply MuseumApiEndpoint wherever ApiEndpoint is injected and MuseumOkHttpClient
 * wherever BaseOkHttpClient is, one instance of each for the whole app.
 */
package net.evderen.gugong.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.evderen.gugong.components.network.MuseumApiEndpoint
import net.evderen.gugong.components.network.MuseumOkHttpClient
import net.evderen.gugong.components.network.core.ApiEndpoint
import net.evderen.gugong.components.network.core.BaseOkHttpClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {

    @Binds
    @Singleton
    abstract fun bindApiEndpoint(endpoint: MuseumApiEndpoint): ApiEndpoint

    /**
     * Being a singleton, this client builds its lazy OkHttpClient only once for the app.
     */
    @Binds
    @Singleton
    abstract fun bindOkHttpClient(client: MuseumOkHttpClient): BaseOkHttpClient
}
