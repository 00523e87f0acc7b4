/*
 * Binds the close-news item inside an EasyPopup. It sets the item's label. On click, it logs a
 * warning through the AppUrls tracker, dismisses the popup and opens a confirmation dialog on the
 * host TutorialFragment's context. The positive button passes the fragment to
 * ConfirmClickListener, and the negative button uses the shared no-op listener.
 */
package app.tutorial.popup

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.base.R
import app.lock.monitor.AppUrls
import com.tz.gg.zz.lock.v.popup.EasyPopup
import common.strings.codec.impl.TextDecoder
import support.strings.StringDecoder

class NewsClosePopupInitializer(
    val host: TutorialFragment,
) : EasyPopup.ViewBinder {
    override fun bindViews(
        view: View,
        popup: EasyPopup
    ) {
        // The !! makes a missing pw_item_close_news view throw at bind time instead of leaving the
        // item unbound.
        view.findViewById<View>(R.id.pw_item_close_news)!!.apply {
            this as TextView
            this.text = StringDecoder.decode(byteArrayOf(), 197)

            this.setOnClickListener {
                val tracker = AppUrls.tracker()
                // each byte is chained by XOR with its predecessor
                val bs = byteArrayOf()
                // The walk runs from the last byte down to index 1, so each byte is XORed with a
                // predecessor that is still chained. Index 0 is then undone with the fixed key.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (15 xor bs[0].toInt()).toByte()
                tracker.logWarning(String(bs, Charsets.UTF_8))
                // The popup is dismissed before the dialog is built, so the two never show
                // together.
                popup.dismiss()

                val tag = TutorialFragment.TAG
                val dialog = AlertDialog.Builder(host.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(TextDecoder.decode(byteArrayOf(), 149))
                    .setMessage(TextDecoder.decode(byteArrayOf(), 214))
                    .setPositiveButton(StringDecoder.decode(byteArrayOf(), 234), ConfirmClickListener(host))
                    .setNegativeButton(StringDecoder.decode(byteArrayOf(), 38), NoOpClickListener)
                    .create()

                dialog.show()

                // The buttons are fetched only after show(), because AlertDialog creates them when
                // the dialog is shown.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                    setTextColor(Color.BLACK)
                }
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                    setTextColor(Color.BLACK)
                }
            }

        }
    }
}
