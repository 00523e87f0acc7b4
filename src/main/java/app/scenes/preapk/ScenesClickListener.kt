/*
 * Handles a tap on the action button: it logs an event with the view model's request parameters
 * plus one extra entry, then reports true to the fragment's pending callback.
 */
package app.scenes.preapk

import android.view.View
import app.debug.AppLogger
import app.text.StringTables
import app.util.text.StringDecoder

internal class ScenesClickListener(private val fragment: ScenesFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The map is copied so that adding the extra entry leaves the view model's own parameters
        // unchanged.
        val params = fragment.viewModel.requestParams.toMutableMap()
        params[StringDecoder.decode(byteArrayOf(), 45)] = StringTables.decode(byteArrayOf(), 53)
        // event name is stored as XOR-chained bytes
        val bytes = byteArrayOf()
        var i = 16
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 182).toByte()
        AppLogger.broadcast(
            String(bytes, Charsets.UTF_8),
            params
        )
        fragment.pendingCallback?.onResult(fragment, true)
        // Cleared so that a later tap can't deliver a second result.
        fragment.pendingCallback = null
    }
}
