package app.config

import app.fragment.host.FragmentRegistry
import app.media.ConfigItem

/** Hands out the config of the page that is shown now (null before the server config arrived). */
object ConfigProvider {
    fun get(): ConfigItem? = FragmentRegistry.getInstance().getCurrentPage()
}
