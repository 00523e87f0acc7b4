/*
 * Turns a view click into the toolbar listener's wallet callback; nothing happens while no
 * listener is set.
 */
package app.ui.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * 钱包点击
 */
class HeaderLeftClickListener(private val toolbar: CommonHeaderToolbar) : View.OnClickListener{
    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onWalletClick()
    }
}
