/*
 * Keeps a Track in a mutable field typed Any, which may be reassigned.
 */
package app.gallery.recycle.job

import app.cleanup.ui.data.model.Track

internal class RecycledItemRef(item: Track) {
    var item: Any = item
}
