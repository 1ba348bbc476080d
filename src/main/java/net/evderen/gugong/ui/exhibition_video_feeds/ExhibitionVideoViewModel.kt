/*
 * Supplies pages of videos for a single exhibition to the refresh/load-more base view model. The
 * exhibition id is read once from saved state. Both the first load and later pages call the same
 * repository query and differ only in `pageIndex`.
 */
package net.evderen.gugong.ui.exhibition_video_feeds

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.SimpleVideo
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class ExhibitionVideoViewModel @Inject constructor(
    private val repository: ExhibitionRepository,
    private val savedStateHandle: SavedStateHandle
    ) : BaseRefreshAndLoadMoreViewModel<SimpleVideo>(){

    /**
     * A missing extra leaves the id empty rather than null, and requests are still made with that
     * value.
     */
    private val exhibitionId = savedStateHandle.get<String>("EXTRA_EXHIBITION_ID").orEmpty()

    /**
     * Both overrides use the identical repository call, so any change to how pages are fetched
     * must be made in both.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>>
            = repository.getVideosFromExhibition(exhibitionId, pageIndex)

    override suspend fun doLoadMoreAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>>
            = repository.getVideosFromExhibition(exhibitionId, pageIndex)
}
