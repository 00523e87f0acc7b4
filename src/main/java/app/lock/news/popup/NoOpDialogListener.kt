/*
 * A dialog button listener that does nothing, used where a button only needs to close the dialog.
 */
package app.lock.news.popup

import android.content.DialogInterface

object NoOpDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // intentionally empty
    }
}
