/*
 * Declares an abstract CacheScanner base class with two shared atomic flags, starting as active
 * and not cancelled, and a helper that packs item details into a MediaTrack.
 */
package app.cache.scan

import android.net.Uri
import app.download.model.MediaTrack
import app.item.model.ItemInfo
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseRequestBuilder : CacheScanner {
    @JvmField
    val active: AtomicBoolean = AtomicBoolean(true)
    @JvmField
    val cancelled: AtomicBoolean = AtomicBoolean(false)

    /**
     * Copies the arguments into MediaTrack fields, with fileSize filling both duration and
     * modified; a null width becomes 0 and a null mimeType becomes an empty album.
     */
    fun buildRequest(url: String, info: ItemInfo, title: String, fileSize: Long, duration: Int, thumbnailUri: Uri?): MediaTrack {
        return MediaTrack(
            name = url,
            width = info.width ?: 0,
            album = info.mimeType ?: "",
            duration = fileSize,
            modified = fileSize,
            path = title,
            position = duration,
            artwork = thumbnailUri
        )
    }
}
