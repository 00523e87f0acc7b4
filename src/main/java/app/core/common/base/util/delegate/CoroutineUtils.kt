package app.core.common.base.util.delegate

/** Delegates for singletons: [lazy] makes the value once, on first use, under a lock. */
object CoroutineUtils {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}
