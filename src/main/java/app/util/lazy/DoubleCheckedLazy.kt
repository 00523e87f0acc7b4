package app.util.lazy

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * Value read once, under double-checked locking: [compute]'s result, or [fallback]'s
 * when that is null. Usable as a property delegate.
 */
open class DoubleCheckedLazy<T>(
    private val fallback: Callable<T>,
    private val compute: Callable<T?>,
) {
    @Volatile
    private var cached: T? = null

    @Volatile
    private var ready = false

    val value: T
        get() {
            if (!ready) {
                synchronized(this) {
                    if (!ready) {
                        cached = compute.call() ?: fallback.call()
                        ready = true
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            return cached as T
        }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
