/*
 * Wraps a Track in a mutable field typed Any that can later be reassigned.
 */
package app.gallery.recycle.job

import app.cleanup.ui.data.model.Track

internal class RecycledItemHolder(item: Track) {
    var item: Any = item
}
