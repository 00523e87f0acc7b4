/*
 * Pages through a fixed list of fragments and keeps the one the pager last made primary.
 */
package app.ui.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A null manager throws here.
 */
class TabFragmentAdapter(fm: FragmentManager?, fragments: ArrayList<Fragment>):FragmentPagerAdapter(fm!!){
    val fragments: List<Fragment> = fragments
    /**
     * Reading this before the first setPrimaryItem call throws.
     */
    lateinit var currentFragment: Fragment


    override fun getCount(): Int = fragments.size


    override fun getItem(position:Int):Fragment = fragments[position]

    override fun setPrimaryItem(container:ViewGroup, position:Int, obj:Any) {
        currentFragment = obj as Fragment
        super.setPrimaryItem(container, position, obj)
    }

}
