/*
 * Reports analytics events; addEventParam starts a one-entry EventParams that more params can
 * chain onto.
 */
package net.evderen.gugong.components.analytics

interface OnEvent {
    fun onEvent(eventName: String, params: EventParams?)

    fun addEventParam(key: String, value: Any?): EventParams = EventParams().addParam(key, value)
}
