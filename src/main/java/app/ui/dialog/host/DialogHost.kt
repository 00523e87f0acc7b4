/*
 * Contract for a dialog host: its activity, parent, closing, and event or result handling.
 */
package app.ui.dialog.host

import android.app.Activity
import android.view.ViewGroup

interface DialogHost {
    val activity: Activity?

    val parent: ViewGroup?

    fun close()

    fun handleEvent(data: Any)

    fun handleResult(data: Any): Boolean
}
