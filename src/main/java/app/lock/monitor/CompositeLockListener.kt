/*
 * Passes each LockStateListener callback to every listener in a shared set, in the order the
 * listeners were added. Each dispatch runs inside one try block, so an Exception thrown by a
 * listener is logged and swallowed and never reaches the caller.
 */
package app.lock.monitor

import app.support.log.file.core.output.FileLogger as LogUtil
import java.util.LinkedHashSet

/**
 * Composite listener that delegates to multiple listeners.
 */
class CompositeLockListener : LockStateListener {
    /**
     * This set keeps insertion order, and adding the same listener twice keeps one entry. Callers
     * register and remove listeners by changing this set directly.
     */
    @JvmField
    val listeners = LinkedHashSet<LockStateListener>()

    override fun onStart() {
        // The whole loop shares one try block. If one listener throws, the listeners after it in
        // the set do not receive this call.
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onStart() }
            }
        } catch (throwable: Exception) {
            LogUtil.error(throwable, decodeChainedXor(byteArrayOf(), 63))
        }
    }

    override fun onError(throwable: Throwable) {
        try {
            if (listeners.isNotEmpty()) {
                // Every listener receives the same throwable instance, and none of it is rethrown
                // from here.
                listeners.forEach { it.onError(throwable) }
            }
        } catch (listenerError: Exception) {
            LogUtil.error(listenerError, decodeChainedXor(byteArrayOf(), 242))
        }
    }

    override fun onStop() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onStop() }
            }
        } catch (throwable: Exception) {
            LogUtil.error(throwable, decodeChainedXor(byteArrayOf(), 63))
        }
    }

    override fun onCleanup() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onCleanup() }
            }
        } catch (throwable: Exception) {
            LogUtil.error(throwable, decodeChainedXor(byteArrayOf(), 81))
        }
    }

    override fun onScreenChanged(isActive: Boolean) {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onScreenChanged(isActive) }
            }
        } catch (throwable: Exception) {
            LogUtil.error(throwable, decodeChainedXor(byteArrayOf(), 100))
        }
    }
}
