/*
 * Declares the search contract: fetching recommended keywords, plus paged searches for exhibitions
 * and for art. Each result arrives as a Flow of ResourceAtNetwork, and paged results come wrapped
 * in BaseListResponse.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

/**
 * Both search methods accept a null SearchKey. What a null key fetches is left to the
 * implementation.
 */
interface SearchRepository {

    /**
     * 获取推荐搜索词
     */
    fun getSearchRecommendKeywords(): Flow<ResourceAtNetwork<List<SearchKey>>>

    /**
     * 搜索展览
     */
    fun searchExhibition(
        searchKey: SearchKey?,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>>

    /**
     * 搜索藏品
     */
    fun searchArt(
        searchKey: SearchKey?,
        pageNumber: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForFeeds>>>
}
