/*
 * Downloads the image of the currently selected wallpaper over HTTP, decodes it into a bitmap and
 * publishes it through the bitmapData LiveData held by glideRequest.
 */
package app.wallpaper.detail.lambda

import android.graphics.BitmapFactory
import app.data.parcel.ParcelableRecord
import app.download.cache.DownloadLogger
import app.framework.base.core.infra.http.HttpClients as HttpClientProvider
import app.text.StringCipher
import app.text.StringDecoder
import app.feature.wallpaper.main.viewmodel.WallpaperViewModel
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import okhttp3.Request

internal suspend fun WallpaperDetailFragment.ImageDownloadCoroutine() {
    val currentPosition = (wallpapers[selectedIndex] as ParcelableRecord).path

    val request = Request.Builder().url(currentPosition)
        .build()
    // execute() blocks the calling thread, and this function does not switch dispatcher itself, so
    // the caller chooses the thread.
    val response = HttpClientProvider.create(false, false).newCall(request).execute()
    // use closes the response once decoding finishes, even if decoding throws.
    val bitmap = response.use {
        DownloadLogger.get().d(StringDecoder.decode(byteArrayOf(), 81))
        BitmapFactory.decodeStream(response.body?.byteStream())
            .apply { DownloadLogger.get().d(StringCipher.decode(byteArrayOf(), 226)) }
    }

    // postValue allows posting from a background thread.
    glideRequest.value.bitmapData.postValue(bitmap)
}
