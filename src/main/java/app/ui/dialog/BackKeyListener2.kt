/*
 * Consumes back key presses by returning true for them, leaving every other key unhandled.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener2 : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
