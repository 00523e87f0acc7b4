package app.lib.core.common.util.cache

/** Holds one value for [ttlMillis] after it is put; [get] gives null once it has expired. */
class TimedCache<T>(private val ttlMillis: Long) {
    @Volatile
    private var value: T? = null

    @Volatile
    private var putAt = 0L

    fun get(): T? = if (System.currentTimeMillis() - putAt < ttlMillis) value else null

    fun put(newValue: T) {
        value = newValue
        putAt = System.currentTimeMillis()
    }
}
