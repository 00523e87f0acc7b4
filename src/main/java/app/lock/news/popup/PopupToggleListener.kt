/*
 * Shows or hides a drop-down popup when the toggle icon is clicked, logging in each branch.
 * Showing anchors the popup under the icon with an x offset of 2 and disables the icon. Hiding
 * calls dismiss on the popup.
 */
package app.lock.news.popup

import android.view.View
import android.widget.ImageView
import app.lock.monitor.AppUrls
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleListener(
    private val popup: EasyPopup,
    private val toggleIcon: ImageView,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The popup's current visibility decides the branch, so one listener handles both opening
        // and closing.
        if (!popup.isShowing) {
            val logger = AppUrls.logger()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 118).toByte()
            logger.log(String(bs, Charsets.UTF_8))
            popup.showAsDropDown(toggleIcon, 2, 0)
            // This listener never re-enables the icon; the dismiss branch leaves isEnabled
            // unchanged.
            toggleIcon.isEnabled = false
        } else {
            val logger = AppUrls.logger()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 166).toByte()
            logger.log(String(bs, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
