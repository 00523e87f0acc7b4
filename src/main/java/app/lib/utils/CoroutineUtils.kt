package app.lib.utils

/** Small helpers for values made on first use. */
object CoroutineUtils {
    /** A value made by [initializer] on first use (thread-safe). */
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
