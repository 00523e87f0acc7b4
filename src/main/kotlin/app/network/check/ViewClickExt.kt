package app.network.check

import android.os.SystemClock
import android.view.View

/** Click interval under which repeated clicks are dropped (ms). */
private const val DEBOUNCE_MS = 500L

/** Runs [action] on a click of this view, dropping the clicks that come within 500 ms of the last one run. */
fun View.setDebouncedClickAction(action: (View) -> Unit) {
    var last = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last < 0 || now - last >= DEBOUNCE_MS) {
            last = now
            action(it)
        }
    }
}

/** Hands this view's clicks to [listener], dropping those within 500 ms of the last one run. */
fun View.setDebouncedClickListener(listener: View.OnClickListener) = setDebouncedClickAction { listener.onClick(it) }
