/*
 * Turns a Base64 string emitted by LiveData into a bitmap sticker on the activity's sticker view.
 * The placeholder dialog is dismissed whether or not the string holds data, and null or empty
 * input is only logged.
 */
package app.background.exit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import app.background.sticker.AddStickerRunnable
import app.background.sticker.DrawableSticker
import app.download.cache.DownloadLogger
import app.ui.dialog.ChangeBgHandleImageDialog
import background.edit.BackgroundEditActivity
import support.strings.StringDecoder

class StickerImageObserver<T : Any?> constructor(
    val activity: BackgroundEditActivity,
) :
    Observer<Any?> {
    override fun onChanged(img: Any?) {
        // The value must be a String or null. The dismiss that follows runs before the check, so
        // the placeholder closes on both paths.
        val base64 = img as String?
        activity.placeholderAdapter.value.dismiss()
        if (!base64.isNullOrEmpty()) {
            DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 34))
            // Base64.DEFAULT decoding throws IllegalArgumentException if the text is not valid
            // Base64.
            val decodedString: ByteArray = Base64.decode(base64, Base64.DEFAULT)
            // BitmapFactory returns null when the bytes are not a decodable image. The drawable
            // below is then built around a null bitmap.
            val decodedByte: Bitmap? =
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            val drawable = BitmapDrawable(activity.resources, decodedByte)

            val stickerView = activity.getStickerView()
            val sticker = DrawableSticker(drawable)
            // add right away once the view is laid out, otherwise after its layout pass
            if (ViewCompat.isLaidOut(stickerView)) {
                // The immediate add and the posted runnable get the same sticker and argument, so
                // both paths add it the same way.
                stickerView.addStickerImmediately(sticker, 1)
            } else {
                stickerView.post(AddStickerRunnable(stickerView, sticker, 1))
            }
        } else {
            DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 204))
        }
    }
}
