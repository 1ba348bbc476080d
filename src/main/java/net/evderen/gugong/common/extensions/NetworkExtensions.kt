/*
 * Wraps a suspend API call as a cold Flow that emits a single Success or Failed resource.
 */
package net.evderen.gugong.common.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.evderen.gugong.data.model.common.BaseResponse
import net.evderen.gugong.data.remote.exception.ApiResponseException
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

fun <T> request(block: suspend () -> BaseResponse<out T?>?): Flow<ResourceAtNetwork<T>> = flow {
    val response = block()
    // A null response or isSuccess false emits Failed, carrying the response's message if any.
    if (response?.isSuccess() == true) {
        // Success may carry null data; the unchecked cast passes it on as is.
        emit(ResourceAtNetwork.Success(response.data as T))
    } else {
        emit(ResourceAtNetwork.Failed(ApiResponseException(response?.message)))
    }
}.catch {
    // Exceptions thrown by block are emitted as Failed rather than rethrown.
    emit(ResourceAtNetwork.Failed(it))
}
