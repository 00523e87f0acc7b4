/*
 * Starts ads and reports ad analytics. sendEvent packs an item's name and label and an action into
 * an ordered map, then logs it as one event. launchAd routes to a dialog fragment and calls showAd
 * each time that dialog emits a result. showAd launches the ad activity only for a live, resumed
 * FragmentActivity and passes AdStatusLogger as the callback, which logs each status it receives.
 * Apart from its tag, the object keeps no state between calls.
 */
package app.ads.handler

import ad.dialog.AdActivityLauncher
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.framework.base.core.infra.logging.AppLog
import app.debug.AppLogger
import app.download.model.ResultCallback
import app.media.MediaItem
import app.ads.api.TabItem
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.guard.text.TextCipher
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.strings.TextDecoder
import base.strings.StringDecoder
import com.vellafen.api.biz.ad.AdActivity.AdParams
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdLauncher {
    private val TAG = StringDecoder.decode(byteArrayOf(), 124)

    @JvmStatic
    fun sendEvent(item: MediaItem, action: String) {
        // LinkedHashMap keeps the three keys in insertion order. A null item name becomes an empty
        // string, so every value in the map is non-null.
        val params = LinkedHashMap<String, String>()
        params[TextDecoder.decode(byteArrayOf(), 251)] = item.name ?: ""
        params[TextDecoder.decode(byteArrayOf(), 38)] = item.label
        params[TextDecoder.decode(byteArrayOf(), 134)] = action
        AppLogger.logEvent(TextDecoder.decode(byteArrayOf(), 99), params)
    }

    /** Opens the article's dialog by route; once it is dismissed, shows the ad as [showAd] does. */
    fun launchAd(activity: FragmentActivity, item: TabItem) {
        val target = ARouter.getInstance()
            .build(TextCipher.decode(byteArrayOf(), 61))
            .withString(TextCipher.decode(byteArrayOf(), 188), item.subtitle)
            .withString(TextCipher.decode(byteArrayOf(), 45), item.titleText.toString())
            .apply {
                // The description extra is added only when it is non-empty, so the target sees it
                // as absent rather than blank.
                if (item.description.isNotEmpty()) {
                    withString(TextCipher.decode(byteArrayOf(), 202), item.description)
                }
            }
            .navigation()
        // navigation() returns an untyped result. Any result that is not a
        // BaseBindingDialogFragment, including null, is logged and ends the launch without an ad.
        val dialog = target as? BaseBindingDialogFragment
        if (dialog == null) {
            AppLog.log(
                TextCipher.decode(byteArrayOf(), 30),
                unmask(byteArrayOf(), 42, 6)
            )
            return
        }
        // The dialog uses its own tag for the transaction. Each onNext emission calls showAd with
        // the same activity, so the ad appears only after the dialog reports a result.
        dialog.showForResult(activity.supportFragmentManager, dialog.tag).subscribeBy(
            onNext = { showAd(activity) }
        )
    }

    // Reverses the chained XOR of an embedded string, from lastIndex down to the first byte.
    private fun unmask(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Worked trace with made-up bytes: masked [0x2F, 0x4E] with key 0x2E gives 0x4E xor 0x2F =
        // 0x61 at index 1, then 0x2F xor 0x2E = 0x01 at index 0. The caller's array is changed in
        // place.
        var index = lastIndex
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun showAd(context: Context) {
        // Any other Context is logged with its toString and ignored, because the lifecycle and
        // fragment checks below need a FragmentActivity.
        if (context !is FragmentActivity) {
            AppLog.log(
                StringDecoder.decode(byteArrayOf(), 205),
                StringDecoder.decode(byteArrayOf(), 136) + context + TextDecoder.decode(byteArrayOf(), 160)
            )
            return
        }
        // An activity that is destroyed, finishing or not RESUMED is skipped silently, so an ad is
        // never launched over a screen that is not in the foreground.
        if (context.isDestroyed || context.isFinishing) return
        if (context.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // undo the chained XOR encoding in place
        val bytes = byteArrayOf()
        for (index in 8 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 141).toByte()
        val adKey = String(bytes, Charsets.UTF_8)
        val adParams = AdParams(adKey)
        adParams.isShown = false
        AdActivityLauncher.launch(context, adParams, true, AdStatusLogger)
    }

    /**
     * This stateless singleton serves as the launcher's result callback. Each AdStatus is logged
     * as a fixed prefix, a separator and the status's string form.
     */
    private object AdStatusLogger : ResultCallback<AdStatus> {
        override fun accept(result: AdStatus) {
            val tag = TextDecoder.decode(byteArrayOf(), 233)
            // undo the chained XOR encoding in place
            val bytes = byteArrayOf()
            for (index in 12 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 69).toByte()
            AppLog.log(
                tag,
                "${String(bytes, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 29)}$result"
            )
        }
    }
}
