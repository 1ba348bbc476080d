/*
 * A Hilt module in the singleton component that turns the shared MuseumRetrofit into one
 * implementation per remote API interface. Each provider calls get() on the injected
 * MuseumRetrofit and asks the result to create a proxy for one service interface. Because every
 * provider is @Singleton, Hilt runs it at most once per application component, so all injection
 * points share one instance of each service.
 */
package net.evderen.gugong.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.evderen.gugong.components.network.MuseumRetrofit
import net.evderen.gugong.data.remote.api.AppService
import net.evderen.gugong.data.remote.api.ArtService
import net.evderen.gugong.data.remote.api.ArticleService
import net.evderen.gugong.data.remote.api.ExhibitionService
import net.evderen.gugong.data.remote.api.ExploreService
import net.evderen.gugong.data.remote.api.SearchService
import net.evderen.gugong.data.remote.api.UserService
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * A new API interface needs its own provider following this same get().create(...) pattern
     * before it can be injected.
     */
    @Provides
    @Singleton
    fun provideAppService(retrofit: MuseumRetrofit): AppService =
        retrofit.get().create(AppService::class.java)

    @Provides
    @Singleton
    fun provideUserService(retrofit: MuseumRetrofit): UserService =
        retrofit.get().create(UserService::class.java)

    @Provides
    @Singleton
    fun provideExhibitionService(retrofit: MuseumRetrofit): ExhibitionService =
        retrofit.get().create(ExhibitionService::class.java)

    @Provides
    @Singleton
    fun provideExploreService(retrofit: MuseumRetrofit): ExploreService =
        retrofit.get().create(ExploreService::class.java)

    @Provides
    @Singleton
    fun provideSearchService(retrofit: MuseumRetrofit): SearchService =
        retrofit.get().create(SearchService::class.java)

    @Provides
    @Singleton
    fun provideArticleService(retrofit: MuseumRetrofit): ArticleService =
        retrofit.get().create(ArticleService::class.java)

    @Provides
    @Singleton
    fun provideArtService(retrofit: MuseumRetrofit): ArtService =
        retrofit.get().create(ArtService::class.java)
}
