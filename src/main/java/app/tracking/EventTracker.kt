/*
 * Sends one tracking event. EventHelper builds a parameter map from the event name, the name is
 * added again under one more key, and the map is dispatched through AppLogger.
 */
package app.tracking

import app.debug.AppLogger
import app.framework.core.component.AppComponentHolder
import app.util.events.EventHelper
import base.strings.StringDecoder

object EventTracker {

    private val context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun track(event: String) {
        val params = EventHelper.buildParams(byteArrayOf(), 10, event).apply {
            put(StringDecoder.decode(byteArrayOf(), 44), event)
        }
        EventHelper.dispatch(byteArrayOf(), 225, AppLogger, params)
    }
}
