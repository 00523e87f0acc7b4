/*
 * A labelled group of ad slots whose fields are tagged by ConfigKey and can be set only through
 * deserialization; the companion adds static passthroughs to debug mode and the current plugin.
 */
package app.settings

import app.proxy.config.remote.online.model.ConfigKey as FieldKey
import app.debug.AppProxy
import app.session.core.PluginHost

class AdGroup {

    @field:FieldKey("r1")
    var label: String = ""
        private set

    @field:FieldKey("q1")
    var items: List<AdSlotInfo>? = null
        private set

    /**
     * False for both a null list and an empty one.
     */
    fun hasItems(): Boolean = !items.isNullOrEmpty()

    companion object {
        @JvmStatic
        fun isDebug(): Boolean = AppProxy.isDebugMode()

        /** The plugin the app runs, if one is registered. */
        @JvmStatic
        fun currentPlugin(): PluginHost? = PluginHost.current
    }
}
