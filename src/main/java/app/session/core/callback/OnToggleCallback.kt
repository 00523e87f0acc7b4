/*
 * Callback contract that receives the new enabled flag when a toggle updates.
 */
package app.session.core.callback

/**
 * 监听器 回调
 */
interface OnToggleCallback {
    fun onToggleUpdated(enabled : Boolean)
}
