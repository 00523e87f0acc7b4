/*
 * Turns a view click into the toolbar listener's back callback; nothing happens while no listener
 * is set.
 */
package app.ui.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * 返回点击
 */
class HeaderRightClickListener(private val toolbar: CommonHeaderToolbar) : View.OnClickListener{
    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onBackClick()
    }
}
