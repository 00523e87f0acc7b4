/*
 * Closes the given preview screen whenever the view it is attached to is clicked.
 */
package app.cleanup.ui

import android.view.View
import gallery.preview.PreviewActivity

class FinishOnClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
