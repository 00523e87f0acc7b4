package app.intent.store

import java.util.concurrent.ConcurrentHashMap

/** The key-value pairs that the app's start-up callbacks put in for its queries. */
class QueryCache private constructor() {
    val entries: MutableMap<String, String> = ConcurrentHashMap()

    fun putEntry(key: String, value: String): QueryCache {
        entries[key] = value
        return this
    }

    companion object {
        private val lazyInstance = lazy { QueryCache() }

        @JvmStatic
        fun getInstance(): QueryCache = lazyInstance.value
    }
}
