package com.adkit.core.ui.state.util

import android.view.View

object AdStateFactory {
    /** A delegate that makes its value on first use. */
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Lets the view take clicks (the loading-state views reload on a click). */
    fun makeClickable(view: View) {
        view.isClickable = true
    }
}
