/*
 * Implements the MediaPresenter callbacks for an ad flow. Several callbacks only log a warning
 * whose text comes from the private XOR decoder. bindItem forwards the item to
 * AdLauncher.sendEvent, and openItem asks AdLauncher to show an ad. updateItem also clears the
 * showing flag on an AdHost context, while onDestroy, onResume and showDetails do nothing.
 */
package app.ads.handler

import android.content.Context
import app.debug.AppLogger
import app.kots.check.AdHost
import app.media.MediaItem
import app.media.MediaPresenter
import app.ad.slot.AdRequest as MediaEntry
import common.codec.ByteStringCodec

class StartupHandler : MediaPresenter {
    override fun onCreate() {
        AppLogger.logWarning(decodeString(byteArrayOf(), 22, 133))
    }

    override fun onDestroy() {}

    override fun onResume() {}

    override fun bindItem(context: Context, item: MediaItem) {
        AdLauncher.sendEvent(item, ByteStringCodec.decode(byteArrayOf(), 188))
    }

    override fun releaseItem(context: Context, item: MediaEntry) {
        AppLogger.logWarning(decodeString(byteArrayOf(), 18, 4))
    }

    override fun refresh() {
        AppLogger.logWarning(decodeString(byteArrayOf(), 21, 165))
    }

    override fun updateItem(context: Context, item: MediaEntry) {
        AppLogger.logWarning(decodeString(byteArrayOf(), 19, 54))
        // The flag is only cleared when the context implements AdHost; other contexts are left as
        // they are.
        if (context is AdHost) {
            context.setAdShowing(false)
        }
    }

    override fun showDetails(context: Context, item: MediaEntry) {}

    override fun openItem(context: Context, item: MediaItem) {
        AdLauncher.showAd(context)
    }

    override fun setLoading(isLoading: Boolean) {
        // Only a change to loading is logged; false is ignored.
        if (isLoading) {
            AppLogger.logWarning(decodeString(byteArrayOf(), 23, 119))
        }
    }

    // Undoes the chained XOR from the last byte down, then applies the key to the first byte.
    private fun decodeString(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Walks from lastIndex down to 1 so each byte is XORed with its predecessor before that
        // predecessor is changed; e.g. with lastIndex 2, bytes[2] uses the original bytes[1].
        for (index in lastIndex downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so the key takes its place; toByte keeps only the key's low
        // eight bits.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
