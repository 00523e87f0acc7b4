package ads.lib.base.common.data.store

/** A stored counter: its [count] under [key], when it was last written ([lastUpdate], ms) and whether it was ever saved ([savedAt], 0 if not). */
class ConfigRequest(val key: String, val count: Int = 0, val lastUpdate: Long = 0L) {
    val savedAt: Long get() = lastUpdate
    val timestamp: Long get() = lastUpdate
}
