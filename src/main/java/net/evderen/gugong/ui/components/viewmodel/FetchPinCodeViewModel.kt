/*
 * Requests a PIN code for an email through the repository and publishes its progress as a UiState
 * stream. Each call sets loading when collection starts, then maps each repository result to a
 * UiState, and resets to idle if the flow ends with an exception or cancellation.
 */
package net.evderen.gugong.ui.components.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.ui.base.UiState

class FetchPinCodeViewModel(
    private val repository: UserRepository
): ViewModel() {

    /**
     * Starts idle, so observers see no request until fetchPinCode runs.
     */
    private val _fetchPinCodeFlow: MutableStateFlow<UiState<Unit>> = MutableStateFlow(UiState.idle())
    val fetchPinCodeFlow: StateFlow<UiState<Unit>> = _fetchPinCodeFlow

    fun fetchPinCode(email: String, type: FetchPinType) {
        // Earlier requests are not cancelled, so overlapping calls both write this one state.
        viewModelScope.launch {
            repository.fetchPinCode(email, type.serverType)
                .map { UiState.fromResource(it) }
                .onStart {
                    _fetchPinCodeFlow.value = UiState.loading()
                }
                .onCompletion { cause ->
                    if (cause != null) _fetchPinCodeFlow.value = UiState.idle()
                }
                .collect {
                    _fetchPinCodeFlow.value = it
                }
        }
    }
}
