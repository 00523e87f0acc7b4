package app.ads.api

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class ViewPagerTabListener(
    var viewPager: ViewPager2
) : TabLayout.o0Oo0 {

    override fun o00oO0o(tab: TabLayout.o00o0oo?) {
        tab?.let { viewPager.currentItem = it.o0Oo0 }
    }

    override fun o0000(tab: TabLayout.o00o0oo?) {
    }

    override fun ooO0O0O(tab: TabLayout.o00o0oo?) {
    }
}
