/*
 * On click, logs a tracking event and then calls startActionForSelected on one of the view model's
 * item details. The detail is picked by the type of the pager's current fragment: index 1 for
 * AppUseFrequencyFragment, 2 for AppSizeFragment and 3 for anything else.
 */
package app.cleanup.appsize

import android.view.View
import t.k.z.AppManagerActivity
import app.media.track.EventTracker
import support.strings.StringDecoder

class TabRefreshClickListener(
    val activity: AppManagerActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val enc = byteArrayOf()
        EventTracker.logSingleEvent(
            eventId = StringDecoder.decode(enc, 89)
        )

        val pager = activity.pagerAdapter
        // Checked with is, so a null currentFragment falls to the else branch.
        val current = pager.currentFragment

        when (current) {
            is AppUseFrequencyFragment -> {
                // If there is no detail at an index, the ?. call skips the action silently.
                activity.viewModel.itemDetails[1]?.startActionForSelected()
            }
            is AppSizeFragment -> {
                activity.viewModel.itemDetails[2]?.startActionForSelected()
            }
            else -> {
                activity.viewModel.itemDetails[3]?.startActionForSelected()
            }
        }
    }
}
