/*
 * Publishes the countdown as a StateFlow that the UI collects. toggleTime either starts a run or,
 * while one is active, cancels it. Each run publishes states on the given scope.
 */
package net.evderen.gugong.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 60-second countdown; while stopped, [State.displaySeconds] shows zeroText.
 */
class Timer(private val scope: CoroutineScope, private val zeroText: String) {
    data class State(val isRunning: Boolean, val displaySeconds: String)

    private val _timerStateFlow = MutableStateFlow(State(false, zeroText))
    val timerStateFlow: StateFlow<State> = _timerStateFlow

    private var job: Job? = null

    fun toggleTime() {
        if (job?.isActive == true) {
            job?.cancel()
            // The state is reset here because the cancelled coroutine never reaches its own reset
            // after the loop.
            _timerStateFlow.value = State(false, zeroText)
            return
        }
        // Publishes 60, 59 … 1 one second apart. The stopped state follows the delay after "1", so
        // a full run lasts about 60 seconds.
        job = scope.launch {
            for (seconds in SECONDS downTo 1) {
                _timerStateFlow.value = State(true, seconds.toString())
                delay(1000)
            }
            _timerStateFlow.value = State(false, zeroText)
        }
    }

    companion object {
        private const val SECONDS = 60
    }
}
