/*
 * Adapts an Activity as a DialogHost for ads, drawing into its content frame and keeping the last
 * callback from handleEvent.
 */
package app.ad.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.host.DialogHost

class ActivityAdHost(override val activity: Activity) : DialogHost {

    var callback: Any? = null

    /**
     * The safe cast gives null when the content view is not a ViewGroup.
     */
    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup


    override fun close() {

    }

    /**
     * False before any handleEvent call or for a different callback.
     */
    override fun handleResult(callback: Any): Boolean {
        return this@ActivityAdHost.callback == callback
    }

    override fun handleEvent(callback: Any) {
        this@ActivityAdHost.callback = callback
    }
}
