/*
 * Supplies pages of exhibition pictures to the refresh-and-load-more base, fetching each page from
 * ExhibitionRepository for the exhibition id held in the saved state.
 */
package net.evderen.gugong.ui.exhibition_pictures

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.evderen.gugong.data.model.SimpleRelatedBeautyImage
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

/**
 * 展览图片 Tab 的 ViewModel
 *
 * @param repository 数据仓库
 * @param savedStateHandle 参数传递
 */
@HiltViewModel
class ExhibitionPicturesViewModel @Inject constructor(private val repository: ExhibitionRepository, private val savedStateHandle: SavedStateHandle) : BaseRefreshAndLoadMoreViewModel<SimpleRelatedBeautyImage>() {

    /**
     * Read once at construction; a missing key becomes an empty string, which is still passed to
     * the repository.
     */
    private val exhibitionId = savedStateHandle.get<String>("EXTRA_EXHIBITION_ID") ?: ""

    /**
     * Refresh and load-more make the same call and differ only in the page index the base class
     * supplies.
     */
    override suspend fun doInitializeAsync(pageIndex: Int) = repository.getPicturesFromExhibition(exhibitionId, pageIndex)

    override suspend fun doLoadMoreAsync(pageIndex: Int) = repository.getPicturesFromExhibition(exhibitionId, pageIndex)

}
