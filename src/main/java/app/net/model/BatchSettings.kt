/*
 * Mutable batch settings; entries stays null until tracks are assigned.
 */
package app.net.model

import app.download.model.MediaTrack

data class BatchSettings(
    var enabled: Boolean = true,
    var name: String = "",
    var timeoutMillis: Long = 0,
    var entries: List<MediaTrack>? = null
)
