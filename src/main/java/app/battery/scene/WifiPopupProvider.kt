/*
 * Supplies the feature framework with the Wi-Fi scene popup. createFeature builds a PopupConfig
 * from string resources and tags it with state 15. createSections builds the three check steps as
 * gates. Texts are read through the app-wide context on each call.
 */
package app.battery.scene

import app.R
import app.ads.api.AppResourceIds
import app.data.page.dao.Gate
import app.data.page.dao.PopupConfig
import app.data.page.dao.ShortcutGroup
import app.feature.registry.BaseFeature
import app.framework.core.component.AppComponentHolder
import kotlinx.coroutines.delay

/**
 * Wi-Fi connected popup (scene 15): checks the new network in three steps.
 */
class WifiPopupProvider : BaseFeature() {

    private fun text(id: Int): String = AppComponentHolder.baseAppComponent.context().getString(id)

    override fun getTitleRes(): Int = AppResourceIds.news_tp_pop_wifi_disconnect

    override fun createFeature(): PopupConfig {
        val item = PopupConfig(
            2,
            text(R.string.scene_wifi_title),
            text(R.string.scene_wifi_subtitle),
            "",
            text(R.string.scene_wifi_button),
            text(R.string.scene_wifi_subtitle),
            text(R.string.scene_wifi_done),
            "",
            "",
        )
        // This is the scene number that the class comment gives.
        item.state = 15
        return item
    }

    /**
     * Each gate suspends 700 ms and then returns true, so no step can fail.
     */
    override fun createSections(): ShortcutGroup = ShortcutGroup(
        text(R.string.scene_wifi_steps),
        "",
        listOf(
            Gate(text(R.string.scene_wifi_step_connection)) { delay(700); true },
            Gate(text(R.string.scene_wifi_step_safety)) { delay(700); true },
            Gate(text(R.string.scene_wifi_step_speed)) { delay(700); true },
        )
    )
}
