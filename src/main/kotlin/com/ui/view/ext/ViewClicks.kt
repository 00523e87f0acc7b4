package com.ui.view.ext

import android.os.SystemClock
import android.view.View

/** A click listener that drops a second click within half a second of the last one. */
fun View.onSingleClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500L) {
            last = now
            action(it)
        }
    }
}
