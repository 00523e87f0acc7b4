/*
 * Handles the result of a retry request. RESULT_OK passes true to the callback. A null or any
 * other result increments AdManager.state, then either shows the permission dialog again or passes
 * false to the callback.
 */
package app.network.check

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.download.model.ResultCallback

class NetworkRetryAction(
    private val callback: ResultCallback<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        if (result != null && result == Activity.RESULT_OK) {
            callback.accept(true)
        } else {
            val helper = AdManager
            helper.state += 1
            // Gives up after the second failed attempt.
            if (helper.state >= 2) callback.accept(false)
            else helper.showPermissionDialog(activity, callback)
        }
    }
}
