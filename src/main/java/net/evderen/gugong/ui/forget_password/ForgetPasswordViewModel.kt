package net.evderen.gugong.ui.forget_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.ui.base.UiState

class ForgetPasswordViewModel(private val repository: UserRepository) : ViewModel() {
    /**
     * Idle is both the starting state and the state after each attempt.
     */
    private val _resetPasswordFlow = MutableStateFlow<UiState<Unit>>(UiState.idle())
    val resetPasswordFlow: StateFlow<UiState<Unit>> = _resetPasswordFlow

    fun resetPassword(email: String, password: String, pinCode: String) {
        viewModelScope.launch {
            // Loading is emitted before the first result, and idle again once the flow ends, even
            // on error or cancellation. So the success or error state is only transient, and a
            // slow StateFlow observer may see only the final idle.
            repository.resetPassword(email, password, pinCode)
                .map { UiState.fromResource(it) }
                .onStart { _resetPasswordFlow.emit(UiState.loading()) }
                .onCompletion { _resetPasswordFlow.emit(UiState.idle()) }
                .collect { _resetPasswordFlow.emit(it) }
        }
    }
}
