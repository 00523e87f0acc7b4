package app.background.exit

import android.view.View
import background.edit.BackgroundEditActivity
import ad.dialog.AdDialogLauncher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.guard.strings.codec.core.impl.StringCodec
import app.debug.AppLogger
import oO00ooOO.oo00o0o0.o0000

/**
 * A click handler that logs twice, then shows an ad dialog through the host's fragment manager. It
 * passes as the callback an AdStatusConsumer that wraps a LaunchSaveBgAction built from this
 * object. host is public because that action reaches the activity through it.
 */
class ShowPickerDialogAction(val host: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 127))
        AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 233))

        AdDialogLauncher.showAdDialog(
            StringCodec.decode(byteArrayOf(), 212), host.supportFragmentManager,
            callback = AdStatusConsumer<AdStatus?>(LaunchSaveBgAction(this)))
    }
}
