package com.adkit.core.ui.state.util

object AdStateFactory {
    /** A delegate that makes its value on first use. */
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
