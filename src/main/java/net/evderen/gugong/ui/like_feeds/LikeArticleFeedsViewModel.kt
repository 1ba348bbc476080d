/*
 * Feeds liked-article pages into the shared refresh/load-more base view model. Initial load and
 * load-more make the same repository call, differing only in the page index the base class passes,
 * and hand back its flow of network results unchanged.
 */
package net.evderen.gugong.ui.like_feeds

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.SimpleArticle
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class LikeArticleFeedsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseRefreshAndLoadMoreViewModel<SimpleArticle>() {

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArticle>>> =
        userRepository.getLikeArticleFeeds(pageIndex)

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArticle>>> =
        userRepository.getLikeArticleFeeds(pageIndex)
}
