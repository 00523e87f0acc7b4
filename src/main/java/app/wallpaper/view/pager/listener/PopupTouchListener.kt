/*
 * Dismisses the wallpaper info popup when a touch lands outside it, logging first.
 */
package app.wallpaper.view.pager.listener

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.util.text.codec.strings.StringDecoder
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow

class PopupTouchListener(private val popupWindow: WallpaperInfoPopupWindow) : View.OnTouchListener {

    override fun onTouch(p0: View?, p1: MotionEvent): Boolean {
        if (p1.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 14))
            popupWindow.dismiss()
            // Returning false in every case leaves the event unconsumed, so other handlers still
            // receive it.
            return false
        }
        return false
    }
}
