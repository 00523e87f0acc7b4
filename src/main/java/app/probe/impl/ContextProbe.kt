package app.probe.impl

import android.content.Context

/**
 * Reads and writes the opt-out state for a context.
 */
interface ContextProbe {

    /**
     * Whether the app is opted out for the given context.
     */
    fun isOptedOut(context: Context): Boolean

    /**
     * Stores the opt-out state.
     * @return true when the update succeeded
     */
    fun setOptedOut(context: Context, optedOut: Boolean): Boolean
}
