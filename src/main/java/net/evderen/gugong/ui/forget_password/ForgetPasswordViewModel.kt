package net.evderen.gugong.ui.forget_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.ui.base.UiState

class ForgetPasswordViewModel(private val repository: UserRepository) : ViewModel() {
    /**
     * Idle is the state after each attempt.
     */
    private val _resetPasswordFlow = MutableSharedFlow<UiState<Unit>>(replay = 1)
    val resetPasswordFlow: SharedFlow<UiState<Unit>> = _resetPasswordFlow

    fun resetPassword(email: String, password: String, pinCode: String) {
        viewModelScope.launch {
            // Loading is emitted before the first result, and idle again once the flow ends, even
            // on error or cancellation. The flow replays the last state and holds each one until
            // its collectors have taken it, so the success or error state is not skipped.
            repository.resetPassword(email, password, pinCode)
                .map { UiState.fromResource(it) }
                .onStart { _resetPasswordFlow.emit(UiState.loading()) }
                .onCompletion { _resetPasswordFlow.emit(UiState.idle()) }
                .collect { _resetPasswordFlow.emit(it) }
        }
    }
}
