package app.console.ui

import java.util.concurrent.atomic.AtomicReference

/** Keeps the last line recorded for the console. */
object ConsoleRecorder {
    private val last = AtomicReference<CharSequence>("")

    @JvmStatic
    fun record(line: CharSequence) {
        last.set(line)
    }

    @JvmStatic
    fun latest(): CharSequence = last.get()
}
