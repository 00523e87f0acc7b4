package app.probe.impl

import android.content.Context

/**
 * Probe that always answers false.
 */
class NullProbe : ContextProbe {

    /**
     * Always false.
     */
    override fun isOptedOut(context: Context): Boolean = false

    /**
     * Stores nothing and always returns false.
     */
    override fun setOptedOut(context: Context, optedOut: Boolean): Boolean = false
}
