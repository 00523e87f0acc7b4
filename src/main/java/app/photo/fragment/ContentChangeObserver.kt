/*
 * Forwards every content change notification, with its self-change flag, to the callback supplied
 * by the caller.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class ContentChangeObserver(
    val callback: (Boolean) -> Unit,
    handler: Handler?,
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        this.callback.invoke(selfChange)
    }

}
