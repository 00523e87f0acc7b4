/*
 * Listener contract notified with the enabled flag whenever a toggle changes.
 */
package app.session.core.callback

interface OnToggleListener {
    fun onToggleChanged(enabled : Boolean)
}
