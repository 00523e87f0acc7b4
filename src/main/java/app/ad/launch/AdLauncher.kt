/*
 * Opens a dialog routed by ARouterNavigator with a TabItem's subtitle, title and optional
 * description. Once the dialog's show result succeeds, it starts AdActivity through
 * AdActivityLauncher with AdStatusLogger as the status callback. The ad activity is launched only
 * while the host activity is alive and resumed. When the route yields anything other than a
 * BaseBindingDialogFragment, an error is logged and nothing is shown.
 */
package app.ad.launch

import ad.dialog.AdActivityLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ads.api.TabItem
import app.base.dialog.BaseBindingDialogFragment
import app.cleaner.AppLog
import app.guard.StringCipher
import app.guard.text.TextCipher
import app.router.ARouterNavigator
import app.rx.handleResult
import com.vellafen.api.biz.ad.AdActivity

object AdLauncher {

    /**
     * Runs once, when the object is first accessed.
     */
    init {
        // The decrypted value is not used.
        StringCipher.decrypt(byteArrayOf(), 123)
    }

    fun launchAd(activity: FragmentActivity, item: TabItem) {
        val target = ARouterNavigator.getInstance()
            .build(TextCipher.decode(byteArrayOf(), 61))
            .withString(TextCipher.decode(byteArrayOf(), 188), item.subtitle)
            .withString(TextCipher.decode(byteArrayOf(), 45), item.titleText.toString())
            .apply {
                // The description extra is omitted rather than sent empty.
                if (item.description.isNotEmpty()) {
                    withString(TextCipher.decode(byteArrayOf(), 202), item.description)
                }
            }
            .navigation()

        val dialog = target as? BaseBindingDialogFragment

        if (dialog == null) {
            AppLog.logError(
                TextCipher.decode(byteArrayOf(), 30),
                unmask(byteArrayOf(), 42, 6)
            )
            return
        }

        // Only onSuccess is supplied, so the ad launch can happen solely on that path.
        dialog.show(activity.supportFragmentManager, dialog.tag).handleResult(
            onSuccess = {
                if (!activity.isDestroyed && !activity.isFinishing) {
                    // Checked when the callback fires: the activity must not be finishing or
                    // destroyed and must be RESUMED, otherwise the launch is skipped.
                    if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        val params = AdActivity.AdParams(unmask(byteArrayOf(), 8, 141))
                        params.isShown = false
                        AdActivityLauncher.launch(activity, params, true, AdStatusLogger)
                    }
                }
            }
        )
    }

    // Reverses the chained XOR of an embedded string, from lastIndex down to the first byte.
    private fun unmask(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Mutates the caller's array in place; the downward walk needs each predecessor still
        // masked when it is used.
        var index = lastIndex
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
