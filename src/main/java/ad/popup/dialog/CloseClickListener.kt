/*
 * Handles the ad dialog's close button by reporting CLOSE to the status listener, then closing the
 * page.
 */
package ad.popup.dialog

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(val dialog: AdDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.statusListener.accept(AdStatus.CLOSE)
        AdDialogFragment.closeDialog(dialog)
    }
}
