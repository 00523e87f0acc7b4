/*
 * Hands each change notification and its self-change flag to the given callback, on the handler
 * passed in.
 */
package app.changebg.compress

import android.database.ContentObserver
import android.os.Handler

class MediaChangeObserver(val callback : (Boolean) -> Unit, handler: Handler) : ContentObserver(handler){

    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }

}
