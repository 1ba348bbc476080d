/*
 * ViewModel that toggles a like by launching LikeOrUnlikeRequest in viewModelScope, so pending
 * work ends when the ViewModel is cleared.
 */
package net.evderen.gugong.ui.components.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import net.evderen.gugong.data.remote.repository.UserRepository
import javax.inject.Inject

@HiltViewModel
class LikeViewModel @Inject constructor(
    val repository: UserRepository
) : ViewModel() {

    enum class LikeType(val type: Int) {
        /**
         * Each type value equals its ordinal, 0 to 4.
         */
        EXHIBITION(0), ART(1), VIDEO(2), ARTICLE(3), COMMENT(4)
    }

    fun likeOrUnlike(id: String, type: LikeType, currentIsLike: Boolean) {
        viewModelScope.launch {
            // Unlike FavOrUnfavBlock, this request takes the ViewModel before the current-state
            // flag. The call returns without waiting.
            LikeOrUnlikeRequest(this@LikeViewModel, currentIsLike, id, type).execute()
        }
    }
}
