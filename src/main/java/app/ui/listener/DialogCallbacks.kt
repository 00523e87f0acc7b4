/*
 * Forwards popup show and dismiss events to two optional callbacks, passing true each time; a null
 * callback skips that event.
 */
package app.ui.listener

import app.background.tabs.listener.PopupListener
import app.download.model.ResultCallback

class DialogCallbacks(
    val showCallback: ResultCallback<Boolean>?,
    val dismissCallback: ResultCallback<Boolean>?
) : PopupListener {
    override fun onShow() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
