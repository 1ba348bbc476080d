/*
 * Models a screen state as idle, loading, success with data, or error with an optional cause, and
 * converts network results into it. The extension helpers run their action only when the state
 * matches and return the same state, so calls can be chained.
 */
package net.evderen.gugong.ui.base

import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

sealed class UiState<T> {
    /**
     * Idle and Loading are classes, not objects, so each factory call creates a new instance, and
     * two such states are equal only when they are the same instance.
     */
    class Idle<T> : UiState<T>()
    class Loading<T> : UiState<T>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error<T>(val e: Throwable? = null) : UiState<T>()

    companion object {
        fun <T> idle(): UiState<T> = Idle<T>()
        fun <T> loading(): UiState<T> = Loading<T>()
        fun <T> success(data: T): UiState<T> = Success(data)

        fun <T> error(e: Throwable? = null): UiState<T> =
            Error<T>(e)

        fun <T> fromResource(resource: ResourceAtNetwork<T>): UiState<T> = when (resource) {
            is ResourceAtNetwork.Success -> success(resource.data)
            is ResourceAtNetwork.Failed -> error(resource.e)
        }
    }
}


suspend fun <T> UiState<T>.onSuccessful(action: suspend (data: T) -> Unit): UiState<T> = apply {
    if (isSuccessful()) action((this as UiState.Success<T>).data)
}

suspend fun <T> UiState<T>.onFailed(action: suspend (e: Throwable?) -> Unit): UiState<T> = apply {
    if (isFailed()) action((this as UiState.Error).e)
}

suspend fun <T> UiState<T>.onLoading(action: suspend () -> Unit): UiState<T> = apply {
    if (isLoading()) action()
}

fun <T> UiState<T>.isLoading(): Boolean = this is UiState.Loading

fun <T> UiState<T>.isSuccessful(): Boolean = this is UiState.Success

fun <T> UiState<T>.isFailed(): Boolean = this is UiState.Error

/**
 * JvmName is needed because these top-level forms would otherwise compile to the same JVM
 * signature as the extensions of the same name.
 */
@JvmName("onSuccessfulOf")
suspend fun <T> onSuccessful(state: UiState<T>, action: suspend (data: T) -> Unit) = state.onSuccessful(action)

@JvmName("onFailedOf")
suspend fun <T> onFailed(state: UiState<T>, action: suspend (e: Throwable?) -> Unit) = state.onFailed(action)
