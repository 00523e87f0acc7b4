/*
 * Hosts ads inside a given ViewGroup with no Activity; it keeps the last callback from handleEvent
 * so handleResult can compare against it.
 */
package app.ad.host

import android.app.Activity
import android.view.ViewGroup
import app.ui.dialog.host.DialogHost

class ViewGroupAdHost(val group: ViewGroup) : DialogHost {

    var callback:Any? = null
    override val parent: ViewGroup
        get() = group

    override val activity: Activity?
        get() = null

    override fun close() {
        // Removes every child of the container, not only ad views.
        group.removeAllViews()
    }

    override fun handleResult(callback: Any): Boolean {
        return this@ViewGroupAdHost.callback == callback
    }

    override fun handleEvent(callback: Any) {
        this@ViewGroupAdHost.callback = callback
    }
}
