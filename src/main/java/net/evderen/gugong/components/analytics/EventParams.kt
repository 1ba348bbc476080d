package net.evderen.gugong.components.analytics

/**
 * Properties of one analytics event.
 */
class EventParams : HashMap<String, Any?>() {
    /**
     * Returns this so calls can chain; a repeated key overwrites the earlier value.
     */
    fun addParam(key: String, value: Any?): EventParams = apply { put(key, value) }
}
