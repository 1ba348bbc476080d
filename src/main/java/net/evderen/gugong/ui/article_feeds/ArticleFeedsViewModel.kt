/*
 * Supplies Article pages for the article feed screen from ExhibitionRepository. The initial load
 * and each load-more request both call getArticleFeeds with the page index they are given. The
 * first page and later pages therefore come from the same query and differ only in that index.
 */
package net.evderen.gugong.ui.article_feeds

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.Article
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class ArticleFeedsViewModel @Inject constructor(
    private val repository: ExhibitionRepository
) : BaseRefreshAndLoadMoreViewModel<Article>() {

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Article>>> {
        return repository.getArticleFeeds(pageIndex)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Article>>> {
        return repository.getArticleFeeds(pageIndex)
    }
}
