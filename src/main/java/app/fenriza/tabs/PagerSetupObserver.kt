/*
 * Rebuilds the host fragment's tabs each time the observed value changes: the value is read as a
 * list of titles, one MagicTabFragment per title is stored in the fragment's items, and then the
 * pager adapter, tab mediator, tab listener and first-tab style are set up in that order.
 */
package app.fenriza.tabs

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import androidx.lifecycle.Observer

/**
 * 数据观察者，当数据发生变化时，使用数据创建子fragment所需要的数据，
 * 创建一个[MagicTabFragment]并添加到[fragment]中，
 * 然后初始化[fragment]的Tab栏和ViewPager
 * @see MagicTabFragment
 */
class PagerSetupObserver<T>(val fragment: FenriZaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<String>
        // Clearing first keeps items aligned with list, so position index holds the page for title
        // s.
        fragment.items.clear()
        list.forEachIndexed { index: Int, s: String ->
            val item = MagicTabFragment().apply {
                arguments = Bundle().apply {
                    putString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 67), s)
                    putInt(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 104), index)
                }
            }
            fragment.items.add(item)
        }
        fragment.pagerAdapter = FenriZaPagerAdapter(fragment, list, fragment)
        fragment.binding.viewPager.offscreenPageLimit = 1
        fragment.binding.viewPager.isSaveEnabled = false
        fragment.binding.viewPager.adapter = fragment.pagerAdapter
        val mediator = TabLayoutMediator(
            fragment.binding.tabLayout,
            fragment.binding.viewPager,
            true,
            true,
            TabViewBinder(fragment, list)
        )
        mediator.attach()
        // 仅在尚未注册时添加Tab选中监听
        val tabListener = FenriZaTabListener(fragment)
        fragment.binding.tabLayout.addOnTabSelectedListener(tabListener)
        // getTabAt returns null when the list is empty.
        fragment.updateTabStyle(fragment.binding.tabLayout.getTabAt(0), true)
    }
}
