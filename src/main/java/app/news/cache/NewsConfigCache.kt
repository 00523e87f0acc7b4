package app.news.cache

import app.fragment.util.AppContextHolder
import app.fragment.util.CacheFiles
import app.network.ApiService
import app.network.RetrofitFactory
import core.strings.TextDecoder
import java.io.File

class NewsConfigCache {

    private val fileHelperLazy by lazy {
        RetrofitFactory.createService(TextDecoder.decode(byteArrayOf(), 141), ApiService::class.java, null) as ApiService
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
        val safeId = CacheFiles.md5Hash(tabId)
        val cacheRoot = CacheFiles.getCacheDirectory(AppContextHolder.getContext())
        val subDir = TextDecoder.decode(byteArrayOf(), 159)
        val tabDir = File(cacheRoot, subDir)
        return File(tabDir, safeId)
    }
}
