/*
 * Republishes four console layout ids from the app's R class, and @JvmField makes each one a plain
 * static field for Java callers.
 */
package modules.ui.console.res

import com.rzlandroidhsv.wyyctsbanana.R

/** Layout resources of the debug console. */
object WorkRequest {
    @JvmField
    val nqdt_layout_console = R.layout.nqdt_layout_console

    @JvmField
    val ppp_item_console = R.layout.ppp_item_console

    @JvmField
    val ppp_layout_console = R.layout.ppp_layout_console

    @JvmField
    val ppp_layout_console_list = R.layout.ppp_layout_console_list
}
