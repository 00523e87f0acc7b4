package app.timesync.cache

/**
 * Single-method interface, so a lambda can implement check, which takes a time and returns a
 * boolean.
 */
fun interface TimeCallback {
    fun check(time: Long): Boolean
}
