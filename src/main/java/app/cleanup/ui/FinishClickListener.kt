package app.cleanup.ui

import app.ui.GalleryActivity
import android.view.View

/**
 * Simple click listener that finishes the hosting activity when
 * invoked.
 */
class FinishClickListener(
    private val activity: GalleryActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
