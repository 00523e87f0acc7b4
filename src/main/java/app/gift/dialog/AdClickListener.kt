/*
 * Plays a rewarded ad when the red packet dialog is clicked and turns the ad's reported status
 * into the dialog's outcome. The close image is disabled while the ad runs. AdLoader then reports
 * each status through the callback, which either dispatches the reward, closes with result -1, or
 * re-enables closing and shows an info toast.
 */
package app.gift.dialog

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.framework.core.component.AppComponentHolder
import app.crypto.StringDecoder
import app.crypto.cipher.StringCipher
import app.debug.AppLogger
import app.R
import app.ad.loader2.AdLoader
import app.animation.SourceModelHolder as RewardHandler
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AdClickListener(val fragment: RedPacketFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 128))
        val binding = fragment.binding
        // Stays disabled until status 7 turns it back on; statuses 3 and 6 leave it off.
        binding.closeImage.isEnabled = false
        val position = StringCipher.decrypt(byteArrayOf(), 46)
        val fragmentManager = fragment.childFragmentManager
        AdLoader.showAd(position, fragmentManager) { status: AdStatus ->
            // 3: reward granted, 6: close with result -1, 7: show an error toast and let the dialog close again
            when (status.ordinal) {
                3 -> RewardHandler.dispatchSource()
                6 -> {
                    fragment.setResultCode(-1)
                    fragment.dismissAllowingStateLoss()
                }
                7 -> {
                    binding.closeImage.isEnabled = true
                    val message = fragment.getString(R.string.get_award_err)
                    val messageView = fragment.binding.messageText
                    val application = AppComponentHolder.baseAppComponent.application()
                    // Uses the application context with Toasty's info icon and colours, a short
                    // duration, and an icon that is shown and tinted.
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                        Toast.LENGTH_SHORT,
                        true,
                        true
                    ).show()
                }
                else -> {
                }
            }
        }
    }
}
