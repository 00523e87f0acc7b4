/*
 * When the settings popup closes, it reports an event through a privacy link object and re-enables
 * the anchor icon after 200 ms on the icon's message queue.
 */
package app.lock.news.popup

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.monitor.AppUrls

class PopupDismissListener(val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val link = AppUrls.createPrivacyLink()
        // XOR-chained event name
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 87).toByte()
        link.report(String(bytes, Charsets.UTF_8))
        view.postDelayed({ view.isEnabled = true }, 200)
    }
}
