/*
 * Closes the sort popup on touches outside it; returns false so the event is never consumed here.
 */
package app.sort

import android.view.MotionEvent
import android.view.View
import com.vellafen.module.widget.SortPopWindow

class SortTouchListener(private val popup: SortPopWindow) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE)
            popup.dismiss()
        return false
    }
}
