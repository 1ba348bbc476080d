package net.evderen.gugong.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.collect(flow: Flow<T>, action: suspend (T)->Unit): Job {
    // The job is tied to lifecycleScope and is cancelled when the owner is destroyed.
    return lifecycleScope.launch {
        // Collection stops below STARTED and restarts from the flow's beginning each time the
        // owner is started again.
        flow.flowWithLifecycle(lifecycle)
            .collect {
                action(it)
            }
    }
}

/** Collects from the call on, whatever the owner's state, until the owner is destroyed. */
@JvmName("collectOf")
fun <T> collect(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch { flow.collect { action(it) } }
