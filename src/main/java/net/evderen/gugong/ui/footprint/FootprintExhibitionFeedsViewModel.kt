/*
 * Supplies pages of the user's footprint exhibitions to the refresh and load-more logic in its
 * base class.
 */
package net.evderen.gugong.ui.footprint

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.SimpleExhibition
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class FootprintExhibitionFeedsViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseRefreshAndLoadMoreViewModel<SimpleExhibition>() {
    /**
     * The first load and load-more both ask UserRepository.getFootprintExhibitionFeeds for the
     * requested page, so they differ only in the pageIndex that the base passes in.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleExhibition>>> {
        return userRepository.getFootprintExhibitionFeeds(pageIndex)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleExhibition>>> {
        return userRepository.getFootprintExhibitionFeeds(pageIndex)
    }
}
