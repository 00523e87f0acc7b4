/*
 * Finishes the screen when clicked, but only if the given context is an Activity.
 */
package app.scan.header

import android.app.Activity
import android.content.Context
import android.view.View

class CloseActivityListener(cleanupHeaderView: CleanupHeaderView, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any other context, such as an application context, makes the click do nothing.
        if (context is Activity) {
            context.finish()
        }
    }
}
