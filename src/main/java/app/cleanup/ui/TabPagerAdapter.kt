package app.cleanup.ui

import androidx.fragment.app.Fragment
import gallery.recycled.RecycledGalleryActivity

class TabPagerAdapter(activity: RecycledGalleryActivity, val fragments: ArrayList<Fragment>, val titles: List<String>, fm: oO00ooOO.ooOO00oO.o0Oo0.oOO00O_2, behavior: Int) : oO00ooOO.ooOO00oO.o0Oo0.oo00O00O(fm, behavior) {

    override fun o000Oo00(): Int = fragments.size

    override fun o00o0oo(position: Int): CharSequence = titles[position]

    override fun oO0O0ooo(position: Int): Fragment = fragments[position]
}
