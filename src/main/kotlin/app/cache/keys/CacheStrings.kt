package app.cache.keys

/** Argument keys of the popup pages. */
object CacheStrings {
    /** The routed popup page's flow path (a FlowPath). */
    const val KEY_TEN = "KEY_TEN"
}
