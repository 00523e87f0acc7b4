package app.tracking

import app.debug.EventBroadcaster
import app.di.AppComponentHolder
import app.util.events.EventHelper
import base.strings.StringDecoder

object EventTracker {

    private val context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun track(event: String) {
        val params = EventHelper.buildParams(byteArrayOf(), 10, event).apply {
            put(StringDecoder.decode(byteArrayOf(), 44), event)
        }
        EventHelper.dispatch(byteArrayOf(), 225, EventBroadcaster, params)
    }
}
