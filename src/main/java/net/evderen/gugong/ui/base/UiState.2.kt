package net.evderen.gugong.ui.base

suspend fun <T> UiState<T>.onSuccessful(action: suspend (data: T) -> Unit): UiState<T> = apply {
    if (isSuccessful()) action((this as UiState.Success<T>).data)
}

suspend fun <T> UiState<T>.onFailed(action: suspend (e: Throwable) -> Unit): UiState<T> = apply {
    if (isFailed()) action((this as UiState.Error).e)
}

suspend fun <T> UiState<T>.onLoading(action: suspend () -> Unit): UiState<T> = apply {
    if (isLoading()) action()
}

fun <T> UiState<T>.isLoading(): Boolean = this is UiState.Loading

fun <T> UiState<T>.isSuccessful(): Boolean = this is UiState.Success

fun <T> UiState<T>.isFailed(): Boolean = this is UiState.Error
