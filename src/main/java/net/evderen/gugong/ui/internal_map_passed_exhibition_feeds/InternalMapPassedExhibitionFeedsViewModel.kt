/*
 * Serves the list page from the exhibitions stored in saved state under the fragment's extra key,
 * with no remote call. `pageIndex` is ignored, so every request returns the same whole list as one
 * success.
 */
package net.evderen.gugong.ui.internal_map_passed_exhibition_feeds

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

/**
 *    desc   : 地图页往期展览列表 ViewModel
 */
@HiltViewModel
class InternalMapPassedExhibitionFeedsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseRefreshAndLoadMoreViewModel<Exhibition>() {

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Exhibition>>> {
        return flow {
            // The flow is cold, so this wait and the lookup below run again on each collection.
            delay(1_000)

            // A missing key or a non-List value gives null and so an empty page. The cast does not
            // check the element type.
            @Suppress("UNCHECKED_CAST")
            val exhibitions: List<Exhibition>? =
                savedStateHandle.get<Any>(InternalMapPassedExhibitionFeedsFragment.EXTRA_EXHIBITION_LIST) as? List<Exhibition>
            emit(ResourceAtNetwork.Success(BaseListResponse(exhibitions ?: emptyList())))
        }
    }

}
