/*
 * Wraps one list entry's click into a no-argument function that, when invoked, passes the
 * activity, layout position and entry to AdActionViewModel.handleAction.
 */
package ad.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.parcel.ItemEntry

class AdActionLambda(
    val adActionViewModel: AdActionViewModel,
    val activity: FragmentActivity,
    val pageSource: View,
    val layoutPosition: Int,
    val messageData: ItemEntry,
) : () -> Unit {
    override fun invoke() {
        adActionViewModel.handleAction(
            activity, layoutPosition, messageData
        )
    }
}
