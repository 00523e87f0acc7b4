package app.gallery.recycle.job

import app.playlist.ui.model.Track

internal class RecycledItemHolder(item: Track) {
    var item: Any = item
}
