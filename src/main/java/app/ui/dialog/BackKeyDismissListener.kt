package app.ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyDismissListener :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Consume the back key so it cannot close the dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true
        }
        return false
    }
}
