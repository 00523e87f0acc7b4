/*
 * Notifies the dialog's listener of a cancel, if one is set, then dismisses the dialog.
 */
package album.dialog

import android.view.View

class ClearAndDismissClickListener(private val fragment: RecycledConfirmDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.listener?.cancel()
        fragment.dismiss()
    }
}
