/*
 * Flips an item's like state: chooses unlike or like from the current state, wraps each repository
 * result in a UiState and posts a success event when one succeeds.
 */
package net.evderen.gugong.ui.components.viewmodel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.LikeOrUnlikeSuccessEvent
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.base.onSuccessful

class LikeOrUnlikeRequest(
    private val viewModel: LikeViewModel,
    private val currentLikeState: Boolean,
    private val id: String,
    private val type: LikeViewModel.LikeType
) {

    suspend fun execute() {
        // True means the item is liked now, so it is unliked.
        return (if (currentLikeState) {
            viewModel.repository.unlike(id = id, type = type.type)
        } else {
            viewModel.repository.like(id = id, type = type.type)
        }).map { UiState.fromResource(it) }
            .collectLatest {
                it.onSuccessful {
                    // Failed results post nothing.
                    Bus.post(LikeOrUnlikeSuccessEvent(id, type))
                }
            }
    }
}
