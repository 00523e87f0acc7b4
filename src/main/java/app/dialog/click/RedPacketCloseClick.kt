/*
 * Closes the reward amount dialog on click, first setting its result to -2 and then dismissing it
 * while allowing state loss.
 */
package app.dialog.click

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 奖励金额弹窗 关闭按钮
 */
class RedPacketCloseClick(
    val closeDialog: RedPacketDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        closeDialog.setResult(-2)
        closeDialog.dismissAllowingStateLoss()
    }
}
