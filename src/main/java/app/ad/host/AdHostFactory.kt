/*
 * Wraps a container in a ViewGroupAdHost, callable statically from Java.
 */
package app.ad.host

import android.view.ViewGroup

object AdHostFactory {
    @JvmStatic
    fun create(parent: ViewGroup): ViewGroupAdHost {
        return ViewGroupAdHost(parent)
    }
}
