/*
 * Toggles an EasyPopup from an ImageView click. When the popup is hidden, it is shown as a
 * drop-down anchored to the image with an x offset of 2. When it is showing, it is dismissed. Each
 * branch first logs its own warning through the AppUrls tracker.
 */
package app.tutorial.popup

import android.view.View
import android.widget.ImageView
import app.lock.monitor.AppUrls
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleListener(
    val popup: EasyPopup,
    val imageView: ImageView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!popup.isShowing) {
            val tracker = AppUrls.tracker()
            // each byte is chained by XOR with its predecessor
            val bs = byteArrayOf()
            // Unchaining runs from the last byte down, so each XOR uses a predecessor that is
            // still chained.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 217).toByte()
            tracker.logWarning(String(bs, Charsets.UTF_8))
            popup.showAsDropDown(imageView, 2, 0)
            // Disabling the anchor stops clicks on it while the popup is open.
            imageView.isEnabled = false
        } else {
            val tracker = AppUrls.tracker()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // This branch uses a different key for the first byte than the show branch does.
            bs[0] = (bs[0].toInt() xor 96).toByte()
            tracker.logWarning(String(bs, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
