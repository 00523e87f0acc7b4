package app.common.utils.kotlin.delegate.lazy

/** A lazy value for the main thread only: made on first use, without locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
