package app.ads.api

import java.io.IOException

interface KeyValueStore {
    @Throws(NoSuchElementException::class)
    fun get(key: String): String?

    @Throws(IOException::class)
    fun put(key: String, value: String)

    companion object {
        /** The key under which the feed's pages are cached (the tree names none). */
        const val cacheKey = "feed_pages"
    }
}
