package net.evderen.gugong.common.wrapper

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus, over EventBus's default instance.
 */
object Bus {
    private val bus: EventBus
        get() = EventBus.getDefault()

    /** A subscriber already registered is left as it is. */
    fun register(subscriber: Any) {
        // EventBus throws when a subscriber registers twice; this check prevents that.
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun unregister(subscriber: Any) = bus.unregister(subscriber)

    fun post(event: Any) = bus.post(event)

    fun postSticky(event: Any) = bus.postSticky(event)

    fun removeStickyEvent(event: Any) = bus.removeStickyEvent(event)
}
