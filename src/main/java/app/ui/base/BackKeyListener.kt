package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

/** Swallows non-repeated back key events so the dialog stays open. */
object BackKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                return true
            }
        }
        return false
    }
}
