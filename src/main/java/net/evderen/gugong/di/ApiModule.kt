package net.evderen.gugong.di

import net.evderen.gugong.components.network.MuseumRetrofit
import net.evderen.gugong.data.remote.api.AppService
import net.evderen.gugong.data.remote.api.ArtService
import net.evderen.gugong.data.remote.api.ArticleService
import net.evderen.gugong.data.remote.api.ExhibitionService
import net.evderen.gugong.data.remote.api.ExploreService
import net.evderen.gugong.data.remote.api.SearchService
import net.evderen.gugong.data.remote.api.UserService

/**
 * Each provider builds a fresh service from the Retrofit that MuseumRetrofit.get() returns, so all
 * services share its base URL, client and converters.
 */
object ApiModule {

    fun provideAppService(retrofit: MuseumRetrofit): AppService =
        retrofit.get().create(AppService::class.java)

    fun provideUserService(retrofit: MuseumRetrofit): UserService =
        retrofit.get().create(UserService::class.java)

    fun provideExhibitionService(retrofit: MuseumRetrofit): ExhibitionService =
        retrofit.get().create(ExhibitionService::class.java)

    fun provideExploreService(retrofit: MuseumRetrofit): ExploreService =
        retrofit.get().create(ExploreService::class.java)

    fun provideSearchService(retrofit: MuseumRetrofit): SearchService =
        retrofit.get().create(SearchService::class.java)

    fun provideArticleService(retrofit: MuseumRetrofit): ArticleService =
        retrofit.get().create(ArticleService::class.java)

    fun provideArtService(retrofit: MuseumRetrofit): ArtService =
        retrofit.get().create(ArtService::class.java)
}
