/*
 * Supplies a fixed set of fragments and their tab titles to a fragment pager, matched by position.
 */
package app.cleanup.ui

import androidx.fragment.app.Fragment
import gallery.recycled.RecycledGalleryActivity

class TabPagerAdapter(activity: RecycledGalleryActivity, val fragments: List<Fragment>, val titles: List<String>, fm: androidx.fragment.app.FragmentManager, behavior: Int) : androidx.fragment.app.FragmentPagerAdapter(fm, behavior) {

    override fun getCount(): Int = fragments.size

    /**
     * Titles are indexed by the same position as fragments, so titles must be at least as long as
     * fragments.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]
}
