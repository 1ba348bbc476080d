/*
 * Builds the rows for a single art's detail screen: the detail record first, then a comment label,
 * comments and an optional more-comments marker, all typed as Any. Initialization and refresh both
 * call init, which zips one comments page with the detail. Initialization shows at most three
 * comments, while refresh shows the whole page. Load-more fetches only further comment pages, with
 * no detail header.
 */
package net.evderen.gugong.ui.art_detail

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import net.evderen.gugong.data.model.SimpleArtDetail
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ArtRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class ArtDetailSingleViewModel(
    private val repository: ArtRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseRefreshAndLoadMoreViewModel<Any>() {

    /**
     * With no id in saved state, both repository calls receive an empty id.
     */
    private val artId: String = savedStateHandle.get<String>("EXTRA_ART_ID") ?: ""

    override suspend fun doRefreshAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Any>>> {
        // Passing true shows every comment on the page rather than the three-comment preview.
        return init(pageIndex, true)
    }

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Any>>> {
        // Later pages carry comments only and are converted by BaseListResponse.convert; a failure
        // keeps its exception.
        return repository.getArtComments(artId, pageIndex).map {
            when (it) {
                is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(it.e)
                is ResourceAtNetwork.Success -> ResourceAtNetwork.Success(
                    BaseListResponse.convert(it.data)
                )
            }
        }
    }

    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Any>>> {
        return init(pageIndex, false)
    }

    fun init(pageIndex: Int, isLoadMoreComments: Boolean): Flow<ResourceAtNetwork<BaseListResponse<Any>>> {
        // zip pairs the nth emission of each flow and stops when the shorter flow completes.
        return repository.getArtComments(artId, pageIndex).zip(
            repository.getArtDetail(artId)
        ) { commentsRes: ResourceAtNetwork<BaseListResponse<SimpleComment>>, detailRes ->
            when {
                // Detail failure is checked first, so when both calls fail the detail's exception
                // is the one reported.
                detailRes is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(detailRes.e)
                commentsRes is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(commentsRes.e)
                else -> {
                    // Neither result is Failed at this point, so both casts hold.
                    detailRes as ResourceAtNetwork.Success

                    val basicInfo = detailRes.data
                    // A successful but empty detail is still reported as a failure, since the
                    // detail row is required.
                    if (basicInfo == null) {
                        ResourceAtNetwork.Failed(IllegalArgumentException("Detail data is null"))
                    } else {
                        commentsRes as ResourceAtNetwork.Success

                        val commentsListData = commentsRes.data
                        // Null items count as no comments, which leaves only the detail row.
                        val comments = commentsListData.items ?: emptyList()

                        val resultItems = mutableListOf<Any>()

                        // Info
                        resultItems.add(basicInfo)

                        // Comments
                        if (comments.isNotEmpty()) {
                            resultItems.add(SimpleArtDetail.CommentLabel())

                            // With five comments at initialization the rows are the label, three
                            // comments and the marker; with exactly three, no marker is added.
                            if (isLoadMoreComments) {
                                resultItems.addAll(comments)
                            } else {
                                resultItems.addAll(comments.take(3))
                                if (comments.size > 3) {
                                    resultItems.add(LoadMoreCommentsLabel())
                                }
                            }
                        }

                        // Paging fields come from the comments page, so a later load-more
                        // continues after it even though the item count includes extra rows.
                        val result = BaseListResponse(
                            items = resultItems,
                            currentPage = commentsListData.currentPage,
                            lastPage = commentsListData.lastPage,
                            total = commentsListData.total
                        )
                        ResourceAtNetwork.Success(result)
                    }
                }
            }
        }
    }
}
