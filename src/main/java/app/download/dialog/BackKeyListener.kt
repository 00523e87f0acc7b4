/*
 * Consumes back-key events, so a dialog that installs this listener cannot be closed with the back
 * button.
 */
package app.download.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 拦截返回键，禁止关闭弹窗
 */
class BackKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true  // 拦截返回键

        } else false
    }
}
