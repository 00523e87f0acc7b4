package app.ads.handler

import ad.dialog.AdActivityLauncher
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.framework.base.core.infra.logging.AppLog
import app.debug.AppLogger
import app.download.model.ResultCallback
import app.media.MediaItem
import app.util.strings.TextDecoder
import base.strings.StringDecoder
import com.vellafen.api.biz.ad.AdActivity.AdParams
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdLauncher {
    private val TAG = StringDecoder.decode(byteArrayOf(), 124)

    @JvmStatic
    fun sendEvent(item: MediaItem, action: String) {
        val params = LinkedHashMap<String, String>()
        params[TextDecoder.decode(byteArrayOf(), 251)] = item.name ?: ""
        params[TextDecoder.decode(byteArrayOf(), 38)] = item.label
        params[TextDecoder.decode(byteArrayOf(), 134)] = action
        AppLogger.logEvent(TextDecoder.decode(byteArrayOf(), 99), params)
    }

    @JvmStatic
    fun showAd(context: Context) {
        if (context !is FragmentActivity) {
            AppLog.log(
                StringDecoder.decode(byteArrayOf(), 205),
                StringDecoder.decode(byteArrayOf(), 136) + context + TextDecoder.decode(byteArrayOf(), 160)
            )
            return
        }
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
