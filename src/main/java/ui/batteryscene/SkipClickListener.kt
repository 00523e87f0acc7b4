/*
 * Handles the skip tap the way ConfirmClickListener handles confirm, but with code 2 and no
 * coordinator call. It sends the result once, then broadcasts a log event with a copied parameter
 * map plus one entry.
 */
package ui.batteryscene

import android.view.View

import app.debug.AppLogger
import app.text.decode.core.impl.StringDecoder

class SkipClickListener(val fragment: BatteryScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.resultCallback?.onResult(fragment, true, 2)
        fragment.resultCallback = null

        val map = fragment.viewModel.requestParams.toMutableMap()
        map[StringDecoder.decode(byteArrayOf(), 132)] = StringDecoder.decode(byteArrayOf(), 84)
        // decoded in place before use
        val bs = byteArrayOf()
        // Walks from index 16 down to 1, XORing each byte with its predecessor, then XORs byte 0
        // with a fixed value.
        var i1 = 16
        while (i1 >= 1) {
            val b = bs[i1]
            val i = i1 - 1
            bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (182.toByte().toInt() xor bs[0].toInt()).toByte()
        AppLogger.broadcast(String(bs, Charsets.UTF_8), map)
    }
}
