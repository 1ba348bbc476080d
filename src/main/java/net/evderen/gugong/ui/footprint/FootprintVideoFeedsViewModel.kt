/*
 * Feeds pages of footprint videos into the generic refresh and load-more view model. It delegates
 * every page request to UserRepository.getFootprintVideoFeeds.
 */
package net.evderen.gugong.ui.footprint

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.SimpleVideo
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class FootprintVideoFeedsViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseRefreshAndLoadMoreViewModel<SimpleVideo>() {

    /**
     * The initial load and load-more call the same endpoint. Only the pageIndex chosen by the base
     * class differs between them.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>> {
        return userRepository.getFootprintVideoFeeds(pageIndex)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>> {
        return userRepository.getFootprintVideoFeeds(pageIndex)
    }
}
