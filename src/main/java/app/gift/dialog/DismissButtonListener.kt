/*
 * Clicking closes the red packet dialog with result code -2, allowing state loss.
 */
package app.gift.dialog

import android.view.View

class DismissButtonListener(val fragment: RedPacketFragment) : View.OnClickListener

{

    override fun onClick(view: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
