/*
 * Writes a drawable resource out to a file as a PNG, inside a view model that also holds an image
 * list.
 */
package app.photo.fragment

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.photo.pager.PhotoItem
import base.core.common.mvvm.viewmodel.BaseViewModel
import base.core.util.log.Logger
import androidx.lifecycle.MutableLiveData
import text.cipher.TextDecoder
import java.io.File
import java.io.FileOutputStream

class DrawableSaver(application: Application) : BaseViewModel(application) {

    val imagesList = MutableLiveData<List<PhotoItem>>()

    fun saveDrawable(file: File, resId: Int) {
        // An existing file is never overwritten, and in that case the resource is not loaded or
        // decoded again.
        if (file.exists()) return

        Logger.log(TextDecoder.decode(byteArrayOf(), 14) + file.path)
        val drawable = getApplication<Application>().resources.getDrawable(resId)
        // The cast throws ClassCastException when the resource is not a BitmapDrawable, such as a
        // vector drawable.
        val bitmap = (drawable as BitmapDrawable).bitmap

        val stream = FileOutputStream(file)
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.close()
    }
}
