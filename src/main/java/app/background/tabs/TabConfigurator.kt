package app.background.tabs

import app.widget.tab.pager.mediator.strategy.TabConfigStrategy
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabConfigurator(val fragment: BgMainFragment) : TabConfigStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.ooO0O0O(fragment.titles[position])
    }
}
