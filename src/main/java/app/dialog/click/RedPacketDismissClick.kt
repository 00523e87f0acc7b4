/*
 * Closes the reward amount dialog with result -2 via dismissAllowingStateLoss, the same steps
 * RedPacketCloseClick takes.
 */
package app.dialog.click

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 奖励金额弹窗 关闭按钮
 */
class RedPacketDismissClick(
    val dismissDialog: RedPacketDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dismissDialog.setResult(-2)
        dismissDialog.dismissAllowingStateLoss()
    }
}
