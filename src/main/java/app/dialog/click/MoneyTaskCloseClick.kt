/*
 * Closes the money task dialog when its close button is clicked, logging a warning first and then
 * calling plain dismiss.
 */
package app.dialog.click

import android.view.View
import app.debug.AppLogger
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

/**
 * 看广告赚钱弹窗 关闭按钮
 */
class MoneyTaskCloseClick(
    val taskDialog: MoneyTaskDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 100))
        taskDialog.dismiss()
    }
}
