/*
 * Marks the activity as edited as soon as a touch gesture starts on the view.
 */
package app.background.exit

import android.view.MotionEvent
import android.view.View
import background.edit.BackgroundEditActivity

class TouchFlagListener constructor(val activity: BackgroundEditActivity): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Action 0 is MotionEvent.ACTION_DOWN, so each gesture sets the flag once.
        if (event.action == 0) {
            activity.isEdited = true
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false
    }
}
