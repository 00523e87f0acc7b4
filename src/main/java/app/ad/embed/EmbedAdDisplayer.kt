/*
 * Renders an ad into a native container handed over by EmbedAdDisplayAdapter. It first checks that
 * the container's context resolves to an activity, then pads inner embeds horizontally, then asks
 * AdManager to show an ad in a host built around the container. The result callback logs some
 * statuses and closes the Closeable passed with the container for others, so that object's
 * lifetime follows the ad outcome.
 */
package app.ad.embed

import android.view.ViewGroup
import app.ad.host.AdHostFactory
import app.ad.event.dispatch.handler.AdManager
import app.support.log.file.core.output.FileLogger as AdLogs
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.support.log.file.core.output.FileLogger as EventLog
import app.base.ui.UiMetrics
import com.common.android.ktx.ext.util.getActivity as activity
import app.download.model.ResultCallback
import app.guard.StringCipher
import app.guard.text.TextCipher
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.vig.ads.embed.EmbedAdDisplayAdapter.EmbedAdType
import java.io.Closeable

class EmbedAdDisplayer : EmbedAdDisplayAdapter.DisplayListener {

    override fun onDisplay(adContainer: ViewGroup, container: Closeable?, embedType: EmbedAdType) {
        // Stops before any padding or ad request when the context yields no activity, logging the
        // context's class name instead.
        if (adContainer.context.activity() == null) {
            AdLogs.fileLogger().warn(StringCipher.decrypt(byteArrayOf(), 47) + adContainer.context?.javaClass?.name)
            return
        }

        // Only inner embeds get side padding; bottom boxes keep whatever padding they already
        // have.
        if (embedType == EmbedAdType.INNER_EMBED) {
            adContainer.setPadding(
                UiMetrics.contentPadding(),
                0,
                UiMetrics.contentPadding(),
                0
            )
        }

        val placement = unmask(byteArrayOf(), 8, 184)
        AdManager.getInstance().showAd(
            placement,
            AdHostFactory.create(adContainer),
            callback = ResultCallback<AdResult<AdRequest>> { result ->
                // Branches on the ordinal of the reported status.
                when (result.status.ordinal) {
                    3 -> {
                        AdLogs.fileLogger().warn(TextCipher.decode(byteArrayOf(), 36))
                        EventLog.log(unmask(byteArrayOf(), 16, 168))
                    }

                    4 -> EventLog.log(unmask(byteArrayOf(), 17, 126))

                    // Only these two ordinals release the container, which may be null; ordinals
                    // not listed fall through with no action.
                    6, 7 -> container?.close()
                }
            },
        )
    }

    // Reverses the chained XOR of an embedded string, from lastIndex down to the first byte.
    private fun unmask(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Bytes are rewritten in place, so the caller's array is consumed. Walking downward means
        // each byte is combined with its still-masked predecessor: [0x10, 0x30, 0x35] with
        // lastIndex 2 and key 0x41 becomes [0x51, 0x20, 0x05].
        var index = lastIndex
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
