package app.common.coroutines

object CoroutineUtils {

    /** A thread-safe lazy value made by [initializer] on first use. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Same as [lazyValue]. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
