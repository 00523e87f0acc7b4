/*
 * Reacts to the settings popup closing by logging an event through the lock statistics tracker and
 * then enabling the settings icon again.
 */
package app.tutorial.popup

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.screen.ui.guide.LockStats

class PopupDismissListener(private val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tracker = LockStats.tracker()
        // Decode the inline-encoded event name
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (229 xor bytes[0].toInt()).toByte()
        tracker.logEvent(String(bytes, Charsets.UTF_8))
        // Re-enabling is posted to the icon's own queue to run 200 ms later rather than done at
        // once.
        view.postDelayed({ view.isEnabled = true }, 200)
    }
}
