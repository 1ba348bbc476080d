/*
 * Supplies the detail data for the article screen. It takes the two ids from saved state and hands
 * back the repository's flow for the base loading class to consume.
 */
package net.evderen.gugong.ui.article_detail

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.ArticleDetail
import net.evderen.gugong.data.remote.repository.ArticleRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseLoadingViewModel

@HiltViewModel
class ArticleDetailViewModel @Inject constructor(
    private val repository: ArticleRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseLoadingViewModel<ArticleDetail>() {

    /**
     * A missing extra falls back to an empty string, which is passed to the repository unchanged.
     * The keys match those written by ArticleDetailFragment.launch.
     */
    private val articleId: String = savedStateHandle.get<String>("EXTRA_ARTICLE_ID") ?: ""
    private val exhibitionId: String = savedStateHandle.get<String>("EXTRA_EXHIBITION_ID") ?: ""

    /**
     * Returns the repository flow as it is, and the ids it uses are fixed when the view model is
     * constructed.
     */
    override suspend fun doInitializeAsync(): Flow<ResourceAtNetwork<ArticleDetail>> {
        return repository.getArticleDetail(articleId, exhibitionId)
    }
}
