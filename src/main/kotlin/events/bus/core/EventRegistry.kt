/*
 * Keeps one process-wide set of subscriber objects: register adds one, unregister removes it,
 * isRegistered tests for it, and getInstance returns the shared registry, which is created lazily.
 */
package events.bus.core

import java.util.concurrent.CopyOnWriteArraySet

/** The screens that listen for app events, from [register] until [unregister]. */
class EventRegistry {

    /**
     * This is a copy-on-write set, so registering the same object twice keeps one entry, and
     * iterating it sees a snapshot even while others register.
     */
    private val subscribers = CopyOnWriteArraySet<Any>()

    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    fun isRegistered(subscriber: Any): Boolean = subscriber in subscribers

    companion object {
        private val shared by lazy { EventRegistry() }

        @JvmStatic
        fun getInstance(): EventRegistry = shared
    }
}
