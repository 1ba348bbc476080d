/*
 * Contract for loading one article's detail, identified by both an article ID and an exhibition
 * ID.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.ArticleDetail
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

interface ArticleRepository {

    fun getArticleDetail(articleId: String, exhibitionId: String): Flow<ResourceAtNetwork<ArticleDetail>>
}
