package com.store.kv.keys.ad

/** Keys of the ad counters kept in the key-value store. */
object AdKeys {
    /** How many ads are cached. */
    @JvmStatic
    fun cacheCountKey(): String = "ad_cache_count"

    /** How many ads were loaded. */
    @JvmStatic
    fun loadCountKey(): String = "ad_load_count"
}
