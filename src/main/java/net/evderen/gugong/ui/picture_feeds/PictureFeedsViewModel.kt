/*
 * Supplies picture feed pages to the refresh-and-load-more base class. The initial load and each
 * further page make the same repository request, so the two paths differ only in the page index
 * the caller passes.
 */
package net.evderen.gugong.ui.picture_feeds

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.SimplePicture
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class PictureFeedsViewModel(
    private val repository: ExhibitionRepository
) : BaseRefreshAndLoadMoreViewModel<SimplePicture>() {

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimplePicture>>> {
        return repository.getPictureFeeds(pageIndex)
    }

    /**
     * Identical to the initial load. Paging relies entirely on pageIndex.
     */
    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimplePicture>>> {
        return repository.getPictureFeeds(pageIndex)
    }

}
