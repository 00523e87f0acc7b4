/*
 * Serves each fragment in the list as one pager page; behavior 1 resumes only the current page's
 * fragment.
 */
package app.sort

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(
    val fragments: List<Fragment>,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm, 1) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Throws if position falls outside the list.
        return fragments[position]
    }


}
