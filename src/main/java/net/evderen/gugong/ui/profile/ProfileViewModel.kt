/*
 * Uploads a new avatar through the repository and publishes each step as a UiState on a shared
 * flow: loading first, then each mapped repository result, then idle. A successful result also
 * updates the stored avatar before it is published.
 */
package net.evderen.gugong.ui.profile

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.model.User
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.base.onSuccessful

class ProfileViewModel(
    private val userRepository: UserRepository,
    private val application: Application
) : AndroidViewModel(application) {
    /**
     * Replay of one lets a late collector see the latest state; once an upload ends, that is idle
     * rather than the result.
     */
    private val _receiveChangeAvatarResult = MutableSharedFlow<UiState<User>>(replay = 1)
    val receiveChangeAvatarResult: SharedFlow<UiState<User>> = _receiveChangeAvatarResult

    fun changeUserAvatar(avatarFile: File?) {
        if (avatarFile == null) {
            // A null file reports an error without calling the repository; tryEmit fails only
            // while a collector has yet to take the previous state.
            _receiveChangeAvatarResult.tryEmit(UiState.error())
        } else {
            viewModelScope.launch {
                userRepository
                    .changeUserAvatar(avatarFile)
                    .map { UiState.fromResource(it) }
                    .onCompletion {
                        // Emits directly to the shared flow after the upstream ends, normally or
                        // with an error, so idle follows the last result.
                        _receiveChangeAvatarResult.emit(UiState.idle())
                    }
                    .onStart {
                        // Runs before the upstream is collected, so loading comes before any
                        // result.
                        _receiveChangeAvatarResult.emit(UiState.loading())
                    }
                    .collect { state ->
                        // Keep the locally stored avatar in sync once the upload succeeds
                        val result = state.onSuccessful {
                            UserManager.updateAvatar(application, it.avatar)
                        }
                        _receiveChangeAvatarResult.emit(result)
                    }
            }
        }
    }
}
