package app.cache.keys

/** Keys of the timed tasks in ads.guard.TaskDispatcher. */
object CacheKeys {
    const val KEY_SIX = 6
}
