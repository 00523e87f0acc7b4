/*
 * Reads config strings through a cache-first lookup. Stored history is read first, the remote
 * config is fetched only when that is empty, and all cache work runs on Dispatchers.IO.
 */
package news.data

import app.news.cache.readHistory
import app.news.cache.NewsConfigCache
import app.news.cache.NewsConfigGetTTConfig
import app.news.cache.NewsConfigWriteHistory
import app.guard.strings.codec.impl.StringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class NewsConfigRepository {

    /**
     * Resolves the shared NewsConfigCache on first access, so every getRepository call returns
     * that same instance.
     */
    val repositoryLazy: Lazy<NewsConfigCache> = lazy {
        NewsConfigCache.instanceLazy.value
    }

    fun getRepository(): NewsConfigCache {
        return repositoryLazy.value
    }

    // Stored value first; otherwise fetch it and store a non-empty result.
    suspend fun getTTConfig(key: String): String? {
        val items = withContext(Dispatchers.IO) { getRepository().readHistory(key) }

        if (!items.isNullOrEmpty()) {
            return items
        }

        val remoteItems = withContext(Dispatchers.IO) { NewsConfigGetTTConfig(getRepository(), key) }

        // A null or empty fetch is returned without being stored, so the next call fetches again.
        if (remoteItems.isNullOrEmpty()) {
            return remoteItems
        }

        withContext(Dispatchers.IO) { NewsConfigWriteHistory(remoteItems, getRepository(), key) }

        return remoteItems

    }

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 127)
        }
    }
}
