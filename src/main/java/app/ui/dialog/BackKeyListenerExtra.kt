/*
 * Dialog key listener that swallows back presses, while every other key code falls through
 * unhandled.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListenerExtra : DialogInterface.OnKeyListener {

    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }

        return false
    }
}
