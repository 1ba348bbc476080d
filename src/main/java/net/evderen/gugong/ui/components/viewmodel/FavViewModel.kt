/*
 * ViewModel that toggles a favourite by running FavOrUnfavBlock in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared.
 */
package net.evderen.gugong.ui.components.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import net.evderen.gugong.data.remote.repository.UserRepository
import javax.inject.Inject

@HiltViewModel
class FavViewModel @Inject constructor(
    val repository: UserRepository
) : ViewModel() {

    enum class FavType(val id: Int) {
        /**
         * Each id equals the entry's ordinal, 0 to 3.
         */
        EXHIBITION(0), ART(1), VIDEO(2), ARTICLE(3)
    }

    /**
     * Returns at once without waiting. currentIsFav is the state before the toggle and is passed
     * through unchanged.
     */
    fun favOrUnfav(id: String, type: FavType, currentIsFav: Boolean) {
        viewModelScope.launch {
            FavOrUnfavBlock(currentIsFav, this@FavViewModel, id, type).execute()
        }
    }
}
