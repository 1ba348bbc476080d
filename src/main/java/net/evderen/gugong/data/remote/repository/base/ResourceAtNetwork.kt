/*
 * Wraps a network call's outcome as Success holding data or Failed holding a Throwable, which is
 * passed to e on construction.
 */
package net.evderen.gugong.data.remote.repository.base

import net.evderen.gugong.common.extensions.e

sealed class ResourceAtNetwork<T> {
    class Success<T>(
        val data: T
    ) : ResourceAtNetwork<T>()

    class Failed<T>(
        val e: Throwable
    ) : ResourceAtNetwork<T>() {
        init {
            e(e)
        }
    }
}
