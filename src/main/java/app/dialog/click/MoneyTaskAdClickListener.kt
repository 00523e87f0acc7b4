/*
 * Handles a click in the money task dialog by asking AdLoader to show an ad under a tag, passing a
 * callback that reacts to the AdStatus values it receives. The callback branches on the status
 * ordinal. Ordinal 3 logs and registers SourceToastLambda.instance with SourceEvent. Ordinal 6
 * closes the dialog with result -2. Ordinal 7 shows an info-style toast with the award error
 * string. Any other ordinal does nothing.
 */
package app.dialog.click

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.R
import app.ad.loader2.AdLoader
import com.mc.cpyr.lib_common.databinding.MoneyTaskBinding
import app.debug.AppLogger
import app.framework.core.component.AppComponentHolder
import app.animation.SourceModelHolder as SourceEvent
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty

class MoneyTaskAdClickListener(val moneyTaskDialog: MoneyTaskDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 6))
        val adTag = StringDecoder.decode(byteArrayOf(), 208)
        // The callback holds a reference to moneyTaskDialog, so each branch acts on this dialog
        // whenever AdLoader invokes it.
        val block: (AdStatus) -> Unit = { status ->
            when (status.ordinal) {
                3 -> {
                    AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 249))
                    SourceEvent.observeSource(SourceToastLambda.instance)
                }
                6 -> {
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state, where plain dismiss would throw.
                    moneyTaskDialog.setResult(-2)
                    moneyTaskDialog.dismissAllowingStateLoss()
                }
                7 -> {
                    val message = moneyTaskDialog.getString(R.string.get_award_err)
                    val infoButton = moneyTaskDialog.binding.flInfo
                    // The toast is built from the application context rather than the dialog, so
                    // showing it does not need the dialog to be attached.
                    val application = AppComponentHolder.baseAppComponent.application()
                    // Info-style toast with tinted icon
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(
                            application,
                            es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
                        ),
                        ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                        ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                        0,
                        true,
                        true
                    ).show()
                }
            }
        }
        // The dialog's childFragmentManager is handed to AdLoader with the tag, and block only
        // runs when AdLoader calls it.
        AdLoader.showAd(adTag, moneyTaskDialog.childFragmentManager, block)
    }
}
