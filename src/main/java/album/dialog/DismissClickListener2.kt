/*
 * Closes the dialog on click without notifying its listener.
 */
package album.dialog

import android.view.View

class DismissClickListener2(private val fragment: RecycledConfirmDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.dismiss()
    }
}
