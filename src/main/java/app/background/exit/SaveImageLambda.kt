/*
 * Handles a save click by checking the shared save state. One state value shows the money task
 * dialog, and any other state shows a short info toast instead.
 */
package app.background.exit

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog as MakeMoneyDialogFragment
import app.framework.core.component.AppComponentHolder as BaseApp
import app.tracking.EventTracker
import app.common.tools.base.SaveStateManager
import app.download.cache.DownloadLogger
import app.strings.cipher.core.base.StringCipher
import background.edit.BackgroundEditActivity
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty
import support.strings.StringDecoder

class SaveImageLambda(val BackgroundEditActivity:BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // The current state is logged before it is compared, so the log shows which branch ran.
        DownloadLogger.getLogger().log(StringCipher.decode(byteArrayOf(), 20) + SaveStateManager.getState())
        // When the state matches, the click is tracked and the dialog opens on this activity's
        // fragment manager.
        if (SaveStateManager.getState() == StringDecoder.decode(byteArrayOf(), 121)) {
            EventTracker.track(StringCipher.decode(byteArrayOf(), 118))
            MakeMoneyDialogFragment()
                .showForResult(BackgroundEditActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 61))

            // Returning here means the dialog path never shows the toast.
            return
        }
        val message = StringCipher.decode(byteArrayOf(), 185)
        // The application context comes from the app component, so the toast does not rely on the
        // clicked view.
        val application = BaseApp.baseAppComponent.application()
        // A custom Toasty toast with the info icon, the info tint and the default text color,
        // shown for Toast.LENGTH_SHORT, with both trailing flags turned on.
        Toasty.custom(
            application,
            message,
            AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
            ContextCompat.getColor(application, R.color.infoColor),
            ContextCompat.getColor(application, R.color.defaultTextColor),
            Toast.LENGTH_SHORT,
            true,
            true
        ).show()
    }
}
