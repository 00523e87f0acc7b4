package app.module.log.event.tags

import app.log.Logger

/** The app's log channels by topic: the hot widget and its works write to [WIDGET]. */
object LogTags {
    @JvmField
    val WIDGET = Logger()
}
