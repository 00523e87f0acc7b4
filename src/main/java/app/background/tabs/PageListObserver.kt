package app.background.tabs

import android.os.Bundle
import app.main.core.ui.binding.BgMainBinding
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import support.lifecycle.Observer

class PageListObserver<T>(val fragment: BgMainFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        fragment.items.clear()
        fragment.titles.clear()
        for (title in value) {
            fragment.titles += title
            val key = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 146)
            val page = AdManager()
            val arguments = Bundle()
            arguments.putString(key, title)
            page.arguments = arguments
            fragment.items += page
        }
        val viewPager = (fragment.binding as BgMainBinding).viewPager
        viewPager.adapter?.notifyDataSetChanged()
    }
}
