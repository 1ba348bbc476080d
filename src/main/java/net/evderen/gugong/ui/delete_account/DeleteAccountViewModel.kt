/*
 * Runs account deletion: the user is verified, either through a third-party login or an email
 * code, and then the account is deleted. Each action starts a coroutine that collects a repository
 * flow, turns each resource into a UiState and emits it to a replaying SharedFlow, with loading
 * emitted before and idle after. On successful deletion, stored user data is cleared before the
 * success state is emitted.
 */
package net.evderen.gugong.ui.delete_account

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
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.base.onSuccessful

class DeleteAccountViewModel (
    private val repository: UserRepository,
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * Starts empty. Each verify call moves it through loading, then the result, then back to idle.
     */
    private val _receiveVerifyState = MutableSharedFlow<UiState<Array<Unit>>>(replay = 1)
    val receiveVerifyState: SharedFlow<UiState<Array<Unit>>> = _receiveVerifyState

    /**
     * Because replay is 1, a late subscriber gets only the latest state, which is idle once a call
     * has finished.
     */
    private val _receiveDeleteUserState = MutableSharedFlow<UiState<Unit>>(replay = 1)
    val receiveDeleteUserState: SharedFlow<UiState<Unit>> = _receiveDeleteUserState

    fun verifyThirdParty(loginPlatform: UserManager.LoginPlatform, openId: String, code: String) {
        // A new call does not cancel an earlier one, so overlapping verify calls interleave their
        // states in the one shared flow.
        viewModelScope.launch {
            // Only the platform's type value is sent, not the enum itself.
            repository.verifyThirdPartyAtDeleteUser(loginPlatform.type, openId, code)
                .map { UiState.Companion.fromResource(it) }
                .onStart { _receiveVerifyState.emit(UiState.Companion.loading()) }
                .onCompletion { _receiveVerifyState.emit(UiState.Companion.idle()) }
                .collect { _receiveVerifyState.emit(it) }
        }
    }

    fun verifyEmail(email: String, code: String) {
        viewModelScope.launch {
            repository.verifyEmailAtDeleteUser(email, code)
                .map { UiState.Companion.fromResource(it) }
                .onStart { _receiveVerifyState.emit(UiState.Companion.loading()) }
                .onCompletion { _receiveVerifyState.emit(UiState.Companion.idle()) }
                .collect { _receiveVerifyState.emit(it) }
        }
    }

    fun deleteUser() {
        viewModelScope.launch {
            repository.deleteUser()
                .map { UiState.Companion.fromResource(it) }
                .onStart { _receiveDeleteUserState.emit(UiState.Companion.loading()) }
                .onCompletion { _receiveDeleteUserState.emit(UiState.Companion.idle()) }
                .collect {
                    // Clearing comes before the emit below, so observers reacting to success find
                    // user data already gone.
                    it.onSuccessful {
                        // 清除用户特定的数据
                        UserManager.clear(application)
                    }
                    // Every state is forwarded, but only success clears data.
                    _receiveDeleteUserState.emit(it)
                }
        }
    }
}
