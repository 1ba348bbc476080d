/*
 * Supplies pages of SimpleComment to the comments list by sending both the first-page load and the
 * next-page load to UserRepository.getSelfPublishedComments. The pageIndex is passed through
 * unchanged, and the repository's Flow is returned as is.
 */
package net.evderen.gugong.ui.self_published_comments

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

/**
 * 我发表的评论相关的viewModel
 */
@HiltViewModel
class SelfPublishedCommentsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseRefreshAndLoadMoreViewModel<SimpleComment>() {

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleComment>>> {
        return userRepository.getSelfPublishedComments(pageIndex)
    }

    /**
     * Identical to doInitializeAsync, so the first load and load-more differ only in the pageIndex
     * the caller passes.
     */
    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleComment>>> {
        return userRepository.getSelfPublishedComments(pageIndex)
    }

}
