/*
 * Turns media presenter callbacks into ad hooks. Binding an item logs an analytics event through
 * AdLauncher.sendEvent, and opening an item shows an ad through AdLauncher.showAd. Updating or
 * releasing a detail broadcasts a fixed message through AppLogger. The lifecycle, loading, refresh
 * and showDetails callbacks do nothing, so the class holds no state and its calls may come in any
 * order.
 */
package app.ads.handler

import android.content.Context
import app.debug.AppLogger
import app.media.MediaItem
import app.media.MediaPresenter
import app.ad.slot.AdRequest as MediaDetail
import base.strings.StringDecoder

class AdEventHandler : MediaPresenter {
    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun setLoading(loading: Boolean) {

    }

    override fun refresh() {

    }

    override fun bindItem(context: Context, item: MediaItem) {
        AdLauncher.sendEvent(item, StringDecoder.decode(byteArrayOf(), 20))
    }

    override fun openItem(context: Context, item: MediaItem) {
        AdLauncher.showAd(context)
    }

    override fun updateItem(context: Context, item: MediaDetail) {
        // undo the chained XOR encoding in place
        val bytes = byteArrayOf()
        // The loop runs downward so that bytes[index - 1] is still masked when it is XORed in. The
        // first byte has no predecessor, so it is unmasked with a fixed key afterwards.
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 46).toByte()
        AppLogger.broadcast(String(bytes, Charsets.UTF_8))
    }

    override fun showDetails(context: Context, item: MediaDetail) {
    }

    override fun releaseItem(context: Context, item: MediaDetail) {
        // undo the chained XOR encoding in place
        val bytes = byteArrayOf()
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 118).toByte()
        AppLogger.broadcast(String(bytes, Charsets.UTF_8))
    }
}
