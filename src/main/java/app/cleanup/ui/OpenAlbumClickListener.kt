package app.cleanup.ui

import app.ui.GalleryActivity
import android.view.View
import app.settings.prefs.EventLogger
import app.common.util.text.codec.StringDecoder
import app.debug.AppLogger
import oO00ooOO.oo00o0o0.o0000

/**
 * Click listener that logs an event and shows the activity's dialog,
 * if one is set.
 */
class OpenAlbumClickListener(
    private val activity: GalleryActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        EventLogger.instance.logEvent(StringDecoder.decode(byteArrayOf(), 178))
        AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 17))
        activity.dialog?.show(
            activity.supportFragmentManager,
            o0000.ooOoO0oo(byteArrayOf(), 175)
        )
    }
}
