package net.evderen.gugong.ui.base

import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

/**
 * Idle and Loading hold no data; Error may carry no throwable, as the default is null.
 */
sealed class UiState<T> {
    class Idle<T> : UiState<T>()
    class Loading<T> : UiState<T>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error<T>(val e: Throwable? = null) : UiState<T>()

    companion object {
        fun <T> idle() = Idle<T>()
        fun <T> loading() = Loading<T>()
        fun <T> success(data: T) = Success(data)

        fun <T> error(e: Throwable? = null) =
            Error<T>(e)

        /**
         * Maps a network result one to one: Success keeps its data, Failed becomes Error with its
         * exception.
         */
        fun <T> fromResource(resource: ResourceAtNetwork<T>): UiState<T> = when (resource) {
            is ResourceAtNetwork.Success -> success(resource.data)
            is ResourceAtNetwork.Failed -> error(resource.e)
        }
    }
}
