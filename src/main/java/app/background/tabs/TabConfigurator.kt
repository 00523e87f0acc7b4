/*
 * Labels each tab created by a TabLayoutMediator with the title at the same position in the main
 * fragment's titles list.
 */
package app.background.tabs

import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as TabConfigStrategy
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabConfigurator(val fragment: BgMainFragment) : TabConfigStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(fragment.titles[position])
    }
}
