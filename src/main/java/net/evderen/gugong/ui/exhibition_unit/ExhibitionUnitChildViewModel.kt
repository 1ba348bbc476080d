/*
 * Supplies a paged list for one exhibition unit to the refresh-and-load-more base class, fetching
 * each page from ExhibitionRepository by unitId and page index. Five extras are read once from
 * SavedStateHandle when the view model is built. The first page gets two header rows built from
 * those extras, and later pages pass through without them. The list is typed as Any so it can hold
 * both the header wraps and the art items.
 */
package net.evderen.gugong.ui.exhibition_unit

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.evderen.gugong.data.model.SimpleArtForExhibitionUnitFeeds
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class ExhibitionUnitChildViewModel(
    private val repository: ExhibitionRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseRefreshAndLoadMoreViewModel<Any>() {

    /**
     * Each missing extra falls back to an empty string, so an empty unitId is still passed to the
     * repository.
     */
    val unitId = (savedStateHandle["EXTRA_UNIT_ID"] as String?) ?: ""
    val panoramaUrl = (savedStateHandle["EXTRA_PANORAMA_URL"] as String?) ?: ""
    val headImageUrl = (savedStateHandle["EXTRA_HEAD_IMAGE_URL"] as String?) ?: ""
    val title = (savedStateHandle["EXTRA_TITLE"] as String?) ?: ""
    val desc = (savedStateHandle["EXTRA_DESC"] as String?) ?: ""

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Any>>> =
        repository.getExhibitionUnitChild(unitId, pageIndex).map { networkResource ->
            when (networkResource) {
                is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(networkResource.e)
                else -> {
                    val data =
                        (networkResource as ResourceAtNetwork.Success<BaseListResponse<SimpleArtForExhibitionUnitFeeds>>).data
                    // 额外添加数据
                    val converted: List<Any> = data.items?.toMutableList<Any>()?.apply {
                        // Both headers are inserted at index 0, so the second insert pushes this
                        // one down. For example, items [a, b] become [head image, title and desc,
                        // a, b].
                        add(0, ExhibitionUnitTitleAndDescWrap(title, desc))
                        add(0, ExhibitionUnitHeadImageUrlWrap(headImageUrl, panoramaUrl, title))
                    } ?: emptyList()

                    ResourceAtNetwork.Success(
                        BaseListResponse(converted, data.currentPage, data.lastPage, data.total)
                    )
                }
            }
        }

    /**
     * Later pages are appended below the headers already shown, so no header rows are added here.
     */
    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Any>>> =
        repository.getExhibitionUnitChild(unitId, pageIndex).map { networkResource ->
            when (networkResource) {
                is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(networkResource.e)
                is ResourceAtNetwork.Success -> ResourceAtNetwork.Success(
                    BaseListResponse.convert(
                        networkResource.data
                    )
                )
            }
        }

    data class ExhibitionUnitTitleAndDescWrap(
        val title: String,
        val desc: String?,
        var currentExpandState: Boolean = false
    )

    data class ExhibitionUnitHeadImageUrlWrap(
        val url: String,
        val panoramaUrl: String?,
        val title: String?
    )
}
