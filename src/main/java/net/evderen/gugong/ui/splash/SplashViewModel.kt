/*
 * Turns the repository's splash load into a replayed stream of UI states: getSplash collects it in
 * viewModelScope and wraps the results in loading and idle states.
 */
package net.evderen.gugong.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.data.model.Splash
import net.evderen.gugong.data.remote.repository.AppRepository
import net.evderen.gugong.ui.base.UiState

/**
 * Splash模块ViewModel
 */
class SplashViewModel(
    private val repository: AppRepository
) : ViewModel() {

    /**
     * 启动页
     */
    private val _splashState = MutableSharedFlow<UiState<Splash>>(replay = 1)
    /**
     * With a replay of one, a late subscriber gets only the latest state, which ends up as idle
     * rather than the splash data.
     */
    val splashState: SharedFlow<UiState<Splash>> = _splashState
    fun getSplash() {
        viewModelScope.launch {
            // Emission order is loading, one state per repository result, then idle; idle also
            // follows a failed flow.
            repository
                .getSplash()
                .map { UiState.fromResource(it) }
                .onStart { _splashState.emit(UiState.loading()) }
                .onCompletion { _splashState.emit(UiState.idle()) }
                .collect { _splashState.emit(it) }
        }
    }
}
