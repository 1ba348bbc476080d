/*
 * Builds paged lists of exhibitions related to one label for a refresh-and-load-more screen. The
 * first page and each refresh fetch the label's feed together with recommended search keywords and
 * pair the two results. If both succeed, the feed's total is published through a state flow and a
 * keyword block is spliced into the items at widening gaps. Later pages carry the feed items
 * alone, typed as Any so that both kinds of entry fit one list.
 */
package net.evderen.gugong.ui.related_exhibition_feeds

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.RecommendSearchLabelsWrap
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.SearchRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

class RelatedExhibitionFeedsViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val exhibitionRepository: ExhibitionRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseRefreshAndLoadMoreViewModel<Any>() {
    /**
     * Read from the saved state; when the key is missing it falls back to an empty string, which
     * is passed to the repository unchanged.
     */
    private val labelId = savedStateHandle.get<String>("EXTRA_LABEL_ID") ?: ""

    /**
     * Holds the feed total. It starts at 0 and changes only when a first-page or refresh result
     * succeeds on both sources.
     */
    private val _receiveRelatedExhibitionCount = MutableStateFlow(0)
    val receiveRelatedExhibitionCount: StateFlow<Int> = _receiveRelatedExhibitionCount

    /**
     * Next pages come from the feed only, so no keyword labels appear after the first page. A
     * failure is rewrapped with the same error so the flow's element type becomes
     * BaseListResponse<Any>.
     */
    override suspend fun doLoadMoreAsync(
        pageIndex: Int,
    ): Flow<ResourceAtNetwork<BaseListResponse<Any>>> {
        return exhibitionRepository.getRelatedExhibitionFeeds(labelId, pageIndex)
            .map { value ->
                when (value) {
                    is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(value.e)
                    is ResourceAtNetwork.Success -> {
                        ResourceAtNetwork.Success(
                            BaseListResponse.convert<Any>(
                                value.data
                            )
                        )
                    }
                }
            }
    }

    override suspend fun doInitializeAsync(
        pageIndex: Int,
    ): Flow<ResourceAtNetwork<BaseListResponse<Any>>> {
        // zip pairs the nth emission of each flow and stops when either flow completes, so each
        // result is built from exactly one feed response and one keyword response.
        val zipFlow: Flow<ResourceAtNetwork<BaseListResponse<Any>>> = exhibitionRepository.getRelatedExhibitionFeeds(labelId, pageIndex).zip(
            searchRepository.getSearchRecommendKeywords()
        ) { relatedExhibitionFeedsResource, recommendSearchKeywordsResource ->
            if (relatedExhibitionFeedsResource is ResourceAtNetwork.Failed) {
                // The feed's failure is checked first, so when both calls fail the feed's error is
                // the one reported.
                return@zip ResourceAtNetwork.Failed(relatedExhibitionFeedsResource.e)
            }
            if (recommendSearchKeywordsResource is ResourceAtNetwork.Failed) {
                return@zip ResourceAtNetwork.Failed(recommendSearchKeywordsResource.e)
            }
            val relatedExhibitionFeeds =
                (relatedExhibitionFeedsResource as ResourceAtNetwork.Success).data
            val items = relatedExhibitionFeeds.items
            // Emitted before the list is built. A StateFlow does not notify collectors again when
            // the new total equals the current one.
            _receiveRelatedExhibitionCount.emit(relatedExhibitionFeeds.total)
            val realItems:List<Any>
            val recommendKeywordItems =
                (recommendSearchKeywordsResource as ResourceAtNetwork.Success).data
            // With no recommended keywords the page is returned with the feed items only, and total
            // and paging still come from the feed.
            if (!recommendKeywordItems.isNullOrEmpty()) {
                val recommendSearchLabelsWrap = RecommendSearchLabelsWrap().apply {
                    addAll(recommendKeywordItems)
                }
                // These are run lengths between labels, not absolute indices; the helper below
                // applies them in turn.
                val positions = listOf(3, 5, 7)
                realItems = insertRecommendSearchLabelsAtPositions(
                    items, positions, recommendSearchLabelsWrap
                )
            }else{
                realItems= items.orEmpty()
            }

            return@zip ResourceAtNetwork.Success(
                BaseListResponse<Any>(
                    realItems,
                    relatedExhibitionFeeds.currentPage,
                    relatedExhibitionFeeds.lastPage,
                    relatedExhibitionFeeds.total
                )
            )
        }
        return zipFlow
    }

    /**
     * Places insertElement after runs of originalList items whose lengths come from positions in
     * order, then 9 for each later run. Nothing is added after the last run, and a null list gives
     * an empty list. With 10 items and [3, 5, 7] the result is items 0-2, label, items 3-7, label,
     * items 8-9, which is 12 entries, and the same element instance is reused at each spot.
     */
    fun <T> insertRecommendSearchLabelsAtPositions(
        originalList: List<T>?,
        positions: List<Int>,
        insertElement: T,
    ): List<T> {
        if (originalList == null) return emptyList()

        val resultList = mutableListOf<T>()
        var currentIndex = 0
        var positionIndex = 0
        var insertedCount = 0  // Track number of inserted elements

        while (currentIndex < originalList.size) {
            // Determine the insertion interval
            val interval = if (positionIndex < positions.size) {
                positions[positionIndex]
            } else {
                9  // Default interval after the specified positions
            }

            // Add elements from originalList until the interval is reached
            val endOfSubList = (currentIndex + interval).coerceAtMost(originalList.size)
            // Only the subList end is clamped to the size. currentIndex can then pass the size,
            // which ends the loop and skips a trailing insert.
            resultList.addAll(originalList.subList(currentIndex, endOfSubList))
            currentIndex += interval


            // Insert the element at the defined positions if there are more elements
            if (currentIndex < originalList.size) {
                resultList.add(insertElement)
                insertedCount++
            }

            positionIndex++
        }

        return resultList
    }

    /**
     * Refresh reuses the first-page path, so keywords are fetched again and the labels are
     * inserted again.
     */
    override suspend fun doRefreshAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<Any>>> {
        return doInitializeAsync(pageIndex)
    }
}
