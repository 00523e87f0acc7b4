/*
 * Closes the folder popup on touches outside it, logging first, and returns false so each touch
 * still reaches the popup's normal handling.
 */
package app.gallery.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View

class TouchDismissListener(private val popup: FolderPopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 89),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 156)
            )
            popup.dismiss()
        }
        return false
    }
}
