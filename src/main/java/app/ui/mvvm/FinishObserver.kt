/*
 * Observer that finishes the given activity only for true; false and null are ignored.
 */
package app.ui.mvvm

import androidx.lifecycle.Observer

class FinishObserver<T>(
    val activity: BaseMvvmActivity<*, *>
) : Observer<Boolean?> {

    override fun onChanged(finish: Boolean?) {
        if (finish == true) {
            activity.finish()
        }
    }
}
