/*
 * Locates per-tab cache files and lazily builds a Retrofit ApiService whose base URL a system
 * property can override.
 */
package app.news.cache

import app.fragment.util.AppContextHolder
import app.fragment.util.CacheFiles
import app.network.ApiService
import app.network.RetrofitFactory
import core.strings.TextDecoder
import java.io.File

class NewsConfigCache {

    val fileHelper by lazy {
        RetrofitFactory.createService(System.getProperty("app.news.config.baseUrl", TextDecoder.decode(byteArrayOf(), 141)), ApiService::class.java, null)
    }

    companion object {
        val instanceLazy = lazy {
            NewsConfigCache()
        }

        init {
            TextDecoder.decode(byteArrayOf(), 177)
        }
    }

    fun cacheFile(tabId: String): File {
        // The MD5 of the tab id is used as the file name, so any id maps to a stable name.
        val safeId = CacheFiles.md5(tabId)
        val cacheRoot = CacheFiles.getCacheDirectory(AppContextHolder.context)
        val subDir = TextDecoder.decode(byteArrayOf(), 159)
        val tabDir = File(cacheRoot, subDir)
        // This only builds the path; neither the directory nor the file is created here.
        return File(tabDir, safeId)
    }
}
