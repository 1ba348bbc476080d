package net.evderen.gugong.common.extensions

import com.google.gson.Gson

val GSON = Gson()

/**
 * Serialization errors are turned into null instead of being thrown.
 */
fun Any?.toJson() = runCatching {
    GSON.toJson(this)
}.getOrNull()
