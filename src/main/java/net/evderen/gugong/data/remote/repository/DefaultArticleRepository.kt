/*
 * Implements ArticleRepository by wrapping the ArticleService call in a lambda handed to request,
 * which returns the Flow. Both IDs are forwarded unchanged and in the same order.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.common.extensions.request
import net.evderen.gugong.data.model.ArticleDetail
import net.evderen.gugong.data.remote.api.ArticleService
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

class DefaultArticleRepository(val service: ArticleService) : ArticleRepository {

    override fun getArticleDetail(
        articleId: String,
        exhibitionId: String
    ): Flow<ResourceAtNetwork<ArticleDetail>> {
        return request { service.getArticleDetail(articleId, exhibitionId) }
    }
}
