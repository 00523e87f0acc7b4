/*
 * Callback contract that CompositeLockListener passes to each of its registered listeners.
 */
package app.lock.monitor

interface LockStateListener {
    fun onStart()
    fun onError(throwable: Throwable)
    fun onStop()
    fun onCleanup()
    fun onScreenChanged(isActive: Boolean)
}
