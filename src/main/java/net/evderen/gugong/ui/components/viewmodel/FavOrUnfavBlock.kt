/*
 * Toggles an item's favourite state through the repository and, on success, broadcasts the result
 * on the Bus: the fav-state flag given at construction chooses unfav or fav, and the posted event
 * carries its inverse.
 */
package net.evderen.gugong.ui.components.viewmodel

import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.FavOrUnfavSuccessEvent
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.base.onSuccessful
import kotlinx.coroutines.flow.map

class FavOrUnfavBlock(
  private val currentFavState: Boolean,
  private val model: FavViewModel,
  private val id: String,
  private val type: FavViewModel.FavType,
) {

  suspend fun execute() {
    val flow =
      if (currentFavState) model.repository.unfav(id, type.id) else model.repository.fav(
        id,
        type.id,
      )
    // collect suspends until the repository flow completes, and each successful emission posts its
    // own event.
    flow.map { UiState.fromResource(it) }.collect { state ->
      state.onSuccessful {
        // The event pairs the id with the success payload, substituting its empty form when the
        // payload is null.
        Bus.post(
          FavOrUnfavSuccessEvent(
            !currentFavState,
            id to it.orEmpty(),
            type,
          ),
        )
      }
    }
  }
}
