package app.quavilor.guide

import android.view.View

/** A tap on the guide's layer outside its target: the guide stays until the target is tapped. */
object ClickTracker : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
