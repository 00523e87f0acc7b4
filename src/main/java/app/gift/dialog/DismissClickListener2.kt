/*
 * Click handler that stores the result code before dismissing, so the code is already set when
 * dismissal starts.
 */
package app.gift.dialog

import android.view.View

/**
 * Closes [GiftBigDialog] with result code -2.
 */
class DismissClickListener2(
    private val dialog: GiftBigDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
