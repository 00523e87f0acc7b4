/*
 * Shared LiveData observer for nullable Boolean values that ignores every change it receives.
 */
package app.cleanup.appsize

import androidx.lifecycle.Observer

object BooleanChangeObserver : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {}
}
