/*
 * Declares a feature entry made of a fixed menu item, a drawable title and a group of three rows.
 * Each row action suspends for 700 ms and then returns true. Only the middle row changes anything:
 * it sets the feature's tooltip and description before its delay.
 */
package app.battery.scene

import app.feature.registry.BaseFeature
import app.data.page.dao.MenuItem
import app.data.page.dao.Gate as Row
import app.data.page.dao.ShortcutGroup
import app.launcher.res.R
import kotlinx.coroutines.delay

class PopupTabProvider : BaseFeature() {

    /**
     * MenuItem gets eleven positional arguments. Its state is then set to 13 and its label
     * cleared, so both override whatever the constructor assigned.
     */
    override fun createFeature() = MenuItem(
        3,
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 89),
        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 149),
        "",
        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 232),
        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 128),
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 141),
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 88),
        "",
        false,
        512
    ).apply { state = 13 }.apply {
        setLabel("")
    }

    /**
     * The title comes from a drawable resource id rather than a string resource.
     */
    override fun getTitleRes() = R.drawable.news_tp_pop_power_in

    override fun createSections() = ShortcutGroup(
        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 234),
        "",
        arrayListOf(
            Row(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 44)
            ) {
                // Because delay is a suspending call, these row actions run as suspend lambdas:
                // they pause for 700 ms and then return true.
                delay(700L)
                true
            },
            Row(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 96),
                action = {
                    val item = feature
                    item.setTooltip(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 163))
                    item.setDescription(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 205))
                    delay(700L)
                    true
                }
            ),
            Row(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 241)
            ) {
                // Waits the same 700 ms as the first row and has no side effects.
                delay(700L)
                true
            },
        )
    )
}
