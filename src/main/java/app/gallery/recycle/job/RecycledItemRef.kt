package app.gallery.recycle.job

import app.playlist.ui.model.Track

internal class RecycledItemRef(item: Track) {
    var item: Any = item
}
