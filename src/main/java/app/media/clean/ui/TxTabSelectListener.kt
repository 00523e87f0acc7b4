package app.media.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TxTabSelectListener : TabLayout.o0Oo0 {
    override fun o00oO0o(tab: TabLayout.Tab?) {

    }

    override fun ooO0O0O(tab: TabLayout.Tab?) {

    }

    override fun o0000(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showPopup()
    }

}
