/*
 * Supplies paged exhibition data to the shared refresh/load-more base class. The initial-load,
 * refresh and load-more hooks make the same repository call, differing only in the pageIndex the
 * base class passes in. All three read the sortType and category held here, so setFeedsParams must
 * run before a load starts, or Default and All are used.
 */
package net.evderen.gugong.ui.exhibition

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.ExhibitionFeedsCategory
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.components.fragment.FeedsSortType

class ExhibitionFeedsViewModel @Inject constructor(
    private val repository: ExhibitionRepository,
) : BaseRefreshAndLoadMoreViewModel<Exhibition>() {

    // 展览排序类别
    var sortType = FeedsSortType.Default
        /**
         * The private setters leave setFeedsParams as the only way to change these values from
         * outside.
         */
        private set

    // 当前展览目录
    var category = ExhibitionFeedsCategory.All
        private set

    // 设置加载数据需要的参数。
    // 这个由持有 ViewModel 的 UI 碎片进行赋值。
    fun setFeedsParams(newSortType: FeedsSortType, newCategory: ExhibitionFeedsCategory) {
        // Stores both values without starting a load; the caller has to trigger one itself, for
        // example through initialize.
        sortType = newSortType
        category = newCategory
    }

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>?> {
        return repository.getExhibitionFeeds(sortType, category, pageIndex)
    }

    override suspend fun doRefreshAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>?> {
        return repository.getExhibitionFeeds(sortType, category, pageIndex)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>?> {
        return repository.getExhibitionFeeds(sortType, category, pageIndex)
    }

}
