package app.common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.base.ktx.lifecycle.common.ext.addObscureObserver
import app.debug.AppLogger
import app.lifecycle.observer.LifecycleCallbacks

/** Lifecycle helpers of the lock-screen news page. */
object CoroutineUtils {

    /** Adds [callbacks] to [lifecycle] (wrapped, see [addObscureObserver]). */
    @JvmStatic
    fun addLifecycleObserver(lifecycle: Lifecycle, callbacks: LifecycleCallbacks) {
        lifecycle.addObscureObserver(callbacks)
    }

    /** Reports the event [name] for [fragment], with the fragment's class as its one parameter. */
    @JvmStatic
    fun trackFragment(fragment: Fragment, name: String) {
        AppLogger.logEvent(name, mapOf("page" to fragment.javaClass.simpleName))
    }

    /** A lazy value for the main thread only: made on first use, without locking. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
