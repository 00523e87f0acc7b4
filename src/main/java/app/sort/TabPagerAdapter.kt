package app.sort

import androidx.fragment.app.Fragment
import oO00ooOO.ooOO00oO.o0Oo0.oOO00O_2
import oO00ooOO.ooOO00oO.o0Oo0.oo00O00O

class TabPagerAdapter(
    val fragments: List<Fragment>,
    fm: oOO00O_2
) :
    oo00O00O(fm, 1) {

    override fun o000Oo00(): Int {
        return fragments.size
    }

    override fun oO0O0ooo(position: Int): Fragment {
        return fragments[position]
    }


}
