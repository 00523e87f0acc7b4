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
        val current = pager?.getCurrentFragment()

        when (current) {
            is AdBinding -> {
                activity.viewModel.adapters.get(1)?.uninstallSelected()
            }
            is AppSizeFragment -> {
                activity.viewModel.adapters.get(2)?.uninstallSelected()
            }
            else -> {
                activity.viewModel.adapters.get(3)?.uninstallSelected()
            }
        }
    }
}
