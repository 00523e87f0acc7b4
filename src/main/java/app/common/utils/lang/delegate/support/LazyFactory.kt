package app.common.utils.lang.delegate.support

/** Makes a thread-safe [Lazy] whose value [initializer] creates on first use. */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
