package app.base.ktx.lifecycle.common.ext

import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.ObscureLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds [observer] to this lifecycle (wrapped; remove it with a new wrapper of it). */
fun Lifecycle.addObscureObserver(observer: ObscureLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}

/** A value made by [initializer] on first use. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
