/*
 * Runs a registration request in the view model's scope and publishes its progress as UI states
 * through a replaying shared flow. Each call to register collects the repository flow and turns
 * every result into a UiState. On success it stores the returned user as an email login before the
 * state is emitted.
 */
package net.evderen.gugong.ui.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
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

/**
 * 注册ViewModel
 */
class RegisterViewModel(
    private val repository: UserRepository,
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * Starts empty and returns to idle when the flow completes, so a consumer sees loading, then
     * the result, then idle again.
     */
    private val _registerState = MutableSharedFlow<UiState<User>>(replay = 1)

    // 注册状态
    val registerState: SharedFlow<UiState<User>> = _registerState

    fun register(email: String, password: String, pinCode: String, username: String) {
        viewModelScope.launch {
            // onStart emits loading before the first result, and onCompletion emits idle after the
            // flow ends, including when it ends with an error or cancellation; with a replay of
            // one, a late collector sees only the most recent of these states.
            repository.register(email, password, pinCode, username)
                .map { result -> UiState.fromResource(result) }
                .onStart { _registerState.emit(UiState.loading()) }
                .onCompletion { _registerState.emit(UiState.idle()) }
                .collect { state ->
                    _registerState.emit(state.onSuccessful {
                        UserManager.save(
                            application.applicationContext,
                            it,
                            UserManager.LoginPlatform.Email
                        )
                    })
                }
        }
    }
}
