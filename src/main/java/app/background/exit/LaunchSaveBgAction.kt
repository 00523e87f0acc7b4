/*
 * Runs when the ad dialog callback fires. It starts a coroutine on the host's lifecycle scope,
 * draws the sticker view into a bitmap, stores that bitmap in the view model and saves it to the
 * gallery. If the save succeeds, the editor switches to its tool panel, an ad loads into the edit
 * container, the sticker view is locked and a toast appears. If it fails, only a different toast
 * appears. Because lifecycleScope is used, the work is cancelled when the activity is destroyed.
 */
package app.background.exit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ad.render.holder.BannerNativeHolder as AdsHolder
import com.base.lib.core.app.holder.AppComponentHolder
import com.guard.strings.codec.core.impl.StringCodec
import app.ad.loader2.AdLoader
import app.background2.AdStatusHandler
import app.download.cache.ImageUtils
import kotlinx.coroutines.launch
import oO00ooOO.oo00o0o0.o0000

class LaunchSaveBgAction(private val holder: ShowPickerDialogAction) : () -> Unit {
    override fun invoke() {
        holder.host.lifecycleScope.launch {
            // Cleared before drawing so that no sticker is current while the view is captured.
            holder.host.stickerView.currentSticker = null

            // The bitmap matches the view's current size at 4 bytes per pixel, so a 1080x1920 view
            // takes about 8.3 MB. A width or height of zero makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(
                holder.host.stickerView.width, holder.host.stickerView.height, Bitmap.Config.ARGB_8888
            ).apply {
                holder.host.stickerView.draw(Canvas(this))
            }

            // setValue must run on the main thread, and lifecycleScope launches on the main
            // dispatcher, so the call is valid here.
            holder.host.mainViewModel.bitmap.setValue(bitmap)

            val result = ImageUtils.saveToGallery2(holder.host, bitmap)

            if (result) {
                holder.host.binding.stickerListLayout.visibility = View.INVISIBLE
                holder.host.binding.sideLayout.visibility = View.INVISIBLE
                holder.host.binding.toolLayout.visibility = View.VISIBLE

                val adsHolder = AdsHolder(true)
                AdLoader.loadAd(
                    StringCodec.decode(byteArrayOf(), 107),
                    holder.host.binding.editPart.container, holder.host, adsHolder,
                    AdStatusHandler
                )

                // Locking after the save, then invalidating, redraws the view in its locked state.
                holder.host.stickerView.locked = true
                holder.host.stickerView.invalidate()

                Toast.makeText(
                    AppComponentHolder.baseAppComponent.context(),
                    o0000.ooOoO0oo(byteArrayOf(), 252),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    AppComponentHolder.baseAppComponent.context(),
                    StringCodec.decode(byteArrayOf(), 6),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
