/*
 * Turns the list of art ids from the launch source into a starting tab position plus one tab per
 * id, for a detail screen the user can scroll through. The target id and the launch source are
 * read from saved state. doInitializeAsync maps each network result: a failure keeps its
 * exception, and a success becomes the position and tab list pair.
 */
package net.evderen.gugong.ui.art_detail

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.evderen.gugong.data.remote.repository.ArtRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseLoadingViewModel

class ArtDetailCanScrollViewModel(
    private val repository: ArtRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseLoadingViewModel<Pair<Int, List<ArtChildTab>>>() {

    val targetArtId: String = savedStateHandle.get<String>("EXTRA_TARGET_ART_ID") ?: ""
    /**
     * A missing launch source in saved state throws as soon as the view model is built.
     */
    val launchFrom: LaunchFrom = savedStateHandle.get<LaunchFrom>("EXTRA_LAUNCH_FROM")!!

    override suspend fun doInitializeAsync(): Flow<ResourceAtNetwork<Pair<Int, List<ArtChildTab>>>> {
        return launchFrom.getArtIdsToSupportScroll(repository, savedStateHandle).map {
            when (it) {
                is ResourceAtNetwork.Failed -> ResourceAtNetwork.Failed(it.e)
                is ResourceAtNetwork.Success -> {
                    val artIds = it.data
                    // An unknown or empty target falls back to the first tab; ids [a, b, c] give 2
                    // for target c and 0 for target d.
                    var targetArtPosition = artIds.indexOf(targetArtId)
                    if (targetArtPosition == -1) {
                        targetArtPosition = 0
                    }
                    ResourceAtNetwork.Success(
                        targetArtPosition to artIds.map {
                            ArtChildTab(it)
                        }
                    )
                }
            }
        }
    }
}
