/*
 * Shared observer for a nullable map of Int keys to nullable Booleans that ignores every update.
 */
package app.cleanup.appsize

import androidx.lifecycle.Observer

object MapChangeObserver : Observer<Map<Int, Boolean?>?> {
    override fun onChanged(it: Map<Int, Boolean?>?) {
    }
}
