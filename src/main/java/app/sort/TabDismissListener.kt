/*
 * On popup dismissal, resets the tab's arrow to the down-arrow icon; skipped when arrowView is
 * null.
 */
package app.sort

import android.widget.PopupWindow
import app.module.ResourceIds
import com.vellafen.module.widget.TxTab

class TabDismissListener(private val tab: TxTab) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tab.arrowView?.setBackgroundResource(ResourceIds.cleanup_icon_arrow_down_white)
    }
}
