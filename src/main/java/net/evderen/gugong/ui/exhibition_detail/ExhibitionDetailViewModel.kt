/*
 * Builds the exhibition detail screen as one mixed list of detail modules and comments. The first
 * load and each refresh fetch the detail and a page of comments together, push the detail and the
 * comment total out through separate flows, and return modules followed by comments to the base
 * class. Later pages fetch comments alone. Each detail success is followed at once by an idle
 * state on the detail flow.
 */
package net.evderen.gugong.ui.exhibition_detail

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.data.model.ExhibitionDetailItem
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.base.UiState

class ExhibitionDetailViewModel(
    val repository: ExhibitionRepository,
    val savedStateHandle: SavedStateHandle
) : BaseRefreshAndLoadMoreViewModel<ExhibitionDetailItem>() {

    val exhibitionId: String = savedStateHandle.get<String>("EXTRA_EXHIBITION_ID") ?: ""

    /**
     * No replay is configured, so a detail emitted before any collector subscribes is not
     * delivered to it.
     */
    private val _receiveExhibitionDetail = MutableSharedFlow<UiState<ExhibitionDetail>>()
    val receiveExhibitionDetail: SharedFlow<UiState<ExhibitionDetail>> = _receiveExhibitionDetail

    /**
     * Starts at zero and holds the server's total comment count from the latest first load or
     * refresh; load-more never updates it.
     */
    private val _receiveExhibitionDetailCommentsCount = MutableStateFlow<Int>(0)
    val receiveExhibitionDetailCommentsCount: StateFlow<Int> = _receiveExhibitionDetailCommentsCount

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<ExhibitionDetailItem>>> {
        // zip pairs the n-th emission of each flow, so each combined result waits for both
        // requests.
        return repository.getExhibitionDetail(exhibitionId)
            .zip(repository.getExhibitionComments(exhibitionId, pageIndex)) { detail, comments ->
                if (detail is ResourceAtNetwork.Failed) {
                    return@zip ResourceAtNetwork.Failed(detail.e)
                }

                if (comments is ResourceAtNetwork.Failed) {
                    return@zip ResourceAtNetwork.Failed(comments.e)
                }

                val exhibitionDetail = (detail as ResourceAtNetwork.Success).data

                val moduleItems = exhibitionDetail.toModuleItems()

                _receiveExhibitionDetail.emit(UiState.success(exhibitionDetail))
                _receiveExhibitionDetail.emit(UiState.idle())

                val commentList = (comments as ResourceAtNetwork.Success).data

                val commentItems: List<SimpleComment> = commentList.items ?: listOf()

                _receiveExhibitionDetailCommentsCount.emit(commentList.total)

                // Detail modules first, then a label and the comments when there are any
                val concatList = mutableListOf<ExhibitionDetailItem>()

                concatList.addAll(moduleItems)

                // With no comments on this page the label is left out too; for example, 3 modules
                // and 2 comments give 6 items: modules, label, comments.
                if (commentItems.isNotEmpty()) {
                    concatList.add(ExhibitionDetail.CommentLabel())
                    concatList.addAll(commentItems)
                }

                // Paging fields come from the comments page, so the base class pages through
                // comments even though items also hold modules and the label.
                ResourceAtNetwork.Success(
                    BaseListResponse(
                        items = concatList,
                        currentPage = commentList.currentPage,
                        lastPage = commentList.lastPage,
                        total = commentList.total
                    )
                )
            }
    }

    /**
     * Later pages carry only comments, converted to the item type, because the modules and label
     * already sit in the first page.
     */
    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<ExhibitionDetailItem>>> {
        return repository.getExhibitionComments(exhibitionId, pageIndex).map { result ->
            when(result) {
                is ResourceAtNetwork.Failed -> {
                    ResourceAtNetwork.Failed(result.e)
                }
                is ResourceAtNetwork.Success -> {
                    val comments = result.data
                    ResourceAtNetwork.Success(
                        BaseListResponse.convert(comments)
                    )
                }
            }
        }
    }

    /**
     * A refresh repeats the full first load, so the detail and comment count are emitted again.
     */
    override suspend fun doRefreshAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<ExhibitionDetailItem>>> {
        return doInitializeAsync(pageIndex)
    }
}
