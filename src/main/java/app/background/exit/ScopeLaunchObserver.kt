/*
 * Passes each String it receives, along with this observer, to a ScopeLaunchTask launched in
 * CoroutineUtils.defaultScope().
 */
package app.background.exit

import androidx.lifecycle.Observer
import app.lib.support.concurrent.coroutine.helper.CoroutineUtils
import background.edit.BackgroundEditActivity

class ScopeLaunchObserver<T>(@JvmField val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // Throws ClassCastException if the emitted value is not a String.
        val output = value as String
        CoroutineUtils.launch(
            CoroutineUtils.defaultScope(),
            null,
            null,
            ScopeLaunchTask(this, output, null),
            3,
            null
        )
    }
}
