/*
 * Base contract for junk sources: query streams found MediaItems to a callback, delete removes
 * one.
 */
package app.data.source

import app.download.model.MediaItem
import io.reactivex.rxjava3.functions.Consumer

abstract class JunkScanner {
    abstract fun query(callback: Consumer<MediaItem>): Boolean

    abstract fun delete(item: MediaItem): Boolean
}
