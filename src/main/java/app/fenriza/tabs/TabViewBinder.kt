/*
 * Gives each tab, through TabLayoutMediator, a custom view inflated from a layout and filled with
 * the title at its position.
 */
package app.fenriza.tabs

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayoutMediator
import app.fenriza.IdRes
import app.fenriza.LayoutRes
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class TabViewBinder(
    val fragment: FenriZaFragment,
    val titles: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val inflate: View = fragment.layoutInflater.inflate(LayoutRes.magic_camera_tab_select2, null)
        val tvItemView: TextView = inflate.findViewById<TextView>(IdRes.text)!!
        // Keeps the TextView as the view's tag, so it can be reached again without another lookup.
        inflate.tag = tvItemView
        tvItemView.text = titles.get(position)
        tab.customView = inflate
        // Also sets tab.text, which FenriZaTabListener reads when it logs a selection.
        tab.text = titles.get(position)
    }
}
