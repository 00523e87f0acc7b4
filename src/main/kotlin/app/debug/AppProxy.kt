package app.debug

/** App-wide start state: whether the app started in its reduced (review) mode; off unless set. */
object AppProxy {
    @Volatile
    @JvmStatic
    var startupReady = false

    @JvmStatic
    fun isStartupReady(): Boolean = startupReady
}
