/*
 * Reacts only when an already-selected tab is tapped again, opening that tab's TxTab popup. Select
 * and unselect do nothing.
 */
package app.media.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TxTabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showPopup()
    }

}
