/*
 * Reads a tab's cache file as text and parses it with Gson into a media list, returning null when
 * the text is null, empty or fails to parse.
 */
package app.news.cache

import app.fragment.util.FileUtils
import com.google.gson.reflect.TypeToken as TypeCapture
import app.media.MediaItem
import com.google.gson.Gson

fun News360Impl.readFromCache(tabId: String): List<MediaItem>? {
    val content = FileUtils.readText(getCacheFile(tabId).path)
    return if (!content.isNullOrEmpty()) {
        // The anonymous subclass keeps the list's element type at runtime, which type erasure
        // would otherwise drop.
        val type = object : TypeCapture<List<MediaItem>>() {}.type
        val json2kotlin: List<MediaItem>? = try {
            Gson().fromJson<List<MediaItem>>(content, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        json2kotlin
    } else null
}
