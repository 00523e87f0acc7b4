package app.feature.wallpaper.main.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The wallpaper pages' shared state: the picture to set as wallpaper, once downloaded. */
class WallpaperViewModel : ViewModel() {
    val bitmapLiveData = MutableLiveData<Bitmap>()

    /** The detail page's download (ImageDownloadCoroutine) hands the picture on under this name. */
    val bitmapData: MutableLiveData<Bitmap> get() = bitmapLiveData
}
