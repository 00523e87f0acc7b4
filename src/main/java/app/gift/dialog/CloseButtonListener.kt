/*
 * Clicking closes the lottery success dialog with result code -2, allowing state loss.
 */
package app.gift.dialog

import android.view.View

class CloseButtonListener(val fragment: LotterySuccessFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
