/*
 * Rebuilds the main fragment's pages from each new title list, creating one tab fragment per title
 * that carries that title as an argument, then asks the pager to refresh.
 */
package app.background.tabs

import android.os.Bundle
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgTabPagerBinding as BgMainBinding
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import androidx.lifecycle.Observer

class PageListObserver(val fragment: BgMainFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        // Both lists are cleared and refilled together so that titles and pages stay
        // index-aligned.
        fragment.items.clear()
        fragment.titles.clear()
        for (title in value) {
            fragment.titles += title
            val key = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 146)
            val page = BgTabFragment()
            val arguments = Bundle()
            arguments.putString(key, title)
            page.arguments = arguments
            fragment.items += page
        }
        val viewPager = (fragment.binding as BgMainBinding).viewPager
        // The ?. call skips the refresh if the pager has no adapter yet.
        viewPager.adapter?.notifyDataSetChanged()
    }
}
