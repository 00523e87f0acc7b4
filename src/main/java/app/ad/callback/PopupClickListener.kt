/*
 * Handles a click on the popup. It builds an event name from a byte array, broadcasts it with the
 * view model's request parameters, then closes the hosting activity.
 */
package app.ad.callback

import android.view.View
import app.debug.AppLogger
import com.tz.gg.zz.popup.ui.PopupScenesFragment

internal class PopupClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Undo the chained XOR encoding of the bytes
        val bytes = byteArrayOf()
        // Runs from the end so each byte is XORed with its still-encoded predecessor; a forward
        // loop would combine bytes that are already decoded.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (28 xor bytes[0].toInt()).toByte()
        val event = String(bytes, Charsets.UTF_8)
        AppLogger.broadcast(event, fragment.getViewModel().requestParams)
        fragment.getViewModel().closeActivity(fragment.requireActivity())
    }
}
