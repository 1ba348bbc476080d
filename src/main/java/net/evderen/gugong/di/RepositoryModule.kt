/*
 * Binds each repository interface to its Default implementation in the app-wide Hilt component, so
 * every injection point shares one instance per repository; all seven bindings follow this
 * pattern. @Binds declares only the link from interface to class, so Hilt must be able to build
 * each implementation on its own. The module is internal, so it is visible only inside its own
 * build module.
 */
package net.evderen.gugong.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.evderen.gugong.data.remote.repository.ArtRepository
import net.evderen.gugong.data.remote.repository.DefaultArtRepository
import net.evderen.gugong.data.remote.repository.ArticleRepository
import net.evderen.gugong.data.remote.repository.DefaultArticleRepository
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.DefaultExhibitionRepository
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.DefaultUserRepository
import net.evderen.gugong.data.remote.repository.ExploreRepository
import net.evderen.gugong.data.remote.repository.DefaultExploreRepository
import net.evderen.gugong.data.remote.repository.AppRepository
import net.evderen.gugong.data.remote.repository.DefaultAppRepository
import net.evderen.gugong.data.remote.repository.SearchRepository
import net.evderen.gugong.data.remote.repository.DefaultSearchRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModule {

    /**
     * To add a repository, add an abstract method like this one that takes the implementation and
     * returns the interface.
     */
    @Binds
    @Singleton
    abstract fun bindArtRepository(repository: DefaultArtRepository): ArtRepository

    @Binds
    @Singleton
    abstract fun bindArticleRepository(repository: DefaultArticleRepository): ArticleRepository

    @Binds
    @Singleton
    abstract fun bindExhibitionRepository(repository: DefaultExhibitionRepository): ExhibitionRepository

    @Binds
    @Singleton
    abstract fun bindUserRepository(repository: DefaultUserRepository): UserRepository

    @Binds
    @Singleton
    abstract fun bindExploreRepository(repository: DefaultExploreRepository): ExploreRepository

    @Binds
    @Singleton
    abstract fun bindAppRepository(repository: DefaultAppRepository): AppRepository

    @Binds
    @Singleton
    abstract fun bindSearchRepository(repository: DefaultSearchRepository): SearchRepository
}
