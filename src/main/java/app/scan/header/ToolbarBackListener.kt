/*
 * Finishes the Activity that hosts the toolbar when clicked, and does nothing if the toolbar's
 * context is not an Activity.
 */
package app.scan.header

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackListener(private val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(v: View) {
        if (toolbar.context is Activity) {
            (toolbar.context as Activity).finish()
        }
    }
}
