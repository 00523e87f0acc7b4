/*
 * Mutable holder for a titled, paged list of media items; page starts at 1.
 */
package app.data.model2

import app.media.MediaItem

class ListState {
    var title: String = ""
    var subtitle: String = ""
    var page: Int = 1
    var items: List<MediaItem>? = null
}
