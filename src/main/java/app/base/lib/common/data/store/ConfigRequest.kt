package app.base.lib.common.data.store

/** A stored entry: the JSON [json] kept under [cacheKey] at [timestamp] (ms since the epoch); an empty key is none. */
class ConfigRequest(val cacheKey: String, val json: String = "", val timestamp: Long = 0L)
