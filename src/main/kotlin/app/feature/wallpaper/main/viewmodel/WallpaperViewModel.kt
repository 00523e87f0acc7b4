package app.feature.wallpaper.main.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The wallpaper pages' shared state: the picture to set as wallpaper, once downloaded. */
class WallpaperViewModel : ViewModel() {
    val bitmapLiveData = MutableLiveData<Bitmap>()
}
