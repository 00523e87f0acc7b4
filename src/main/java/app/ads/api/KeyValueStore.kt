package app.ads.api

import java.io.IOException

interface KeyValueStore {
    @Throws(NoSuchElementException::class)
    fun get(key: String): String?

    @Throws(IOException::class)
    fun put(key: String, value: String)
}
