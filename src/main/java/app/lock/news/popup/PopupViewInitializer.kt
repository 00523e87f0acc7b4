/*
 * Wires the close item inside a popup. Clicking it logs, dismisses the popup and shows a
 * confirmation alert for the host fragment. The positive button passes the fragment to
 * ExitDialogListener, and the negative button uses NoOpDialogListener. The title comes from
 * StringCipher.decode, and the message and button labels come from
 * oO00ooOO.oo00o0o0.o0000.ooOoO0oo.
 */
package app.lock.news.popup

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.common.util.crypt.text.StringCipher
import app.lock.news.feed.res.AppStyles
import app.ads.api.FeedIds
import app.lock.monitor.AppUrls
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupViewInitializer(private val host: EmptyScreenFragment) : EasyPopup.ViewBinder {

    override fun bindViews(anchor: View, popup: EasyPopup) {
        // The !! throws NullPointerException if the popup content has no view with this id.
        val closeView = anchor.findViewById<View>(FeedIds.pw_item_close_cardscreen)!!
        closeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val newsFragment = host
                val logger = AppUrls.logger()
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (4 xor bs[0].toInt()).toByte()
                logger.log(String(bs, Charsets.UTF_8))
                // The popup is dismissed before the dialog is built, so it is already closed when
                // the dialog appears.
                popup.dismiss()
                val companion = EmptyScreenFragment.Companion
                // requireContext throws IllegalStateException if the fragment is detached when the
                // close item is clicked.
                val builder = AlertDialog.Builder(newsFragment.requireContext(), AppStyles.Theme_AppCompat_Light_Dialog_Alert)
                builder.setTitle(StringCipher.decode(byteArrayOf(), 188))
                builder.setMessage(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 100))
                builder.setPositiveButton(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 148), ExitDialogListener(newsFragment))
                builder.setNegativeButton(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 195), NoOpDialogListener)
                builder.create().show()
            }
        })
    }
}
