/*
 * Supplies pages of footprint articles to the refresh-and-load-more base view model. The first
 * load and every later page go through the same repository call, so the two overrides differ only
 * in when the base class calls them.
 */
package net.evderen.gugong.ui.footprint

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.SimpleArticle
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class FootprintArticleFeedsViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseRefreshAndLoadMoreViewModel<SimpleArticle>() {
    /**
     * The page index is passed through unchanged; the base class decides which index counts as the
     * first page.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArticle>>> {
        return userRepository.getFootprintArticleFeeds(pageIndex)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArticle>>> {
        return userRepository.getFootprintArticleFeeds(pageIndex)
    }
}
