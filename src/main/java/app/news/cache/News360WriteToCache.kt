/*
 * Serializes the list to JSON with Gson and writes it to the cache file named fileName, returning
 * whether the write succeeded.
 */
package app.news.cache

import app.fragment.util.FileUtils
import app.media.MediaItem
import com.google.gson.Gson

/**
 * 保存缓存（协程版本）
 */
suspend fun News360WriteToCache(news: List<MediaItem>, cache: News360Impl, fileName: String): Boolean {
    val json = try {
        Gson().toJson(news)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // A serialization exception yields false and leaves the file untouched.
    if (json == null) return false
    val file = cache.getCacheFile(fileName)
    return FileUtils.writeText(file.path, json)
}
