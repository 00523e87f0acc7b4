/*
 * Swallows the back key so a dialog with this listener does not respond to it.
 */
package app.wallpaper.dialog

import android.content.DialogInterface
import android.view.KeyEvent

// 拦截返回键，其余按键不处理
class BackKeyListener :DialogInterface.OnKeyListener{
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true
        }
        // Returning false leaves every other key to the dialog's normal handling.
        return false
    }
}
