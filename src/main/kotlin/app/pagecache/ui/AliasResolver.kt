package app.pagecache.ui

import app.ad.event.dispatch.handler.Settings2

/** A flow step's ad name to the ad slot it names; null while the ad config holds no such slot. */
object AliasResolver {
    fun resolveAlias(name: String): String? = if (Settings2.getInstance().lookup(name) != null) name else null

    /** The ad slot a step's name resolves to; empty when the ad config holds none. */
    fun resolve(name: String): String = resolveAlias(name) ?: ""
}
