package net.evderen.gugong.common.extensions

import com.google.gson.Gson

val GSON = Gson()

/**
 * Serialization errors are turned into an empty string instead of being thrown.
 */
fun Any?.toJson(): String = runCatching {
    GSON.toJson(this)
}.getOrDefault("")
