package sdk.base

import app.debug.EventBroadcaster

/** Reports an event with no parameters to the app's event listeners. */
object EventReporter {
    @JvmStatic
    fun report(event: String) = EventBroadcaster.broadcast(event, emptyMap())
}
