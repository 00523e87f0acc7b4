package app.ui.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import oO00ooOO.ooOO00oO.o0Oo0.oOO00O_2
import oO00ooOO.ooOO00oO.o0Oo0.oo00O00O

class TabFragmentAdapter(fm: oOO00O_2?, fragments: ArrayList<Fragment>):oo00O00O(fm!!){
    val fragments: List<Fragment> = fragments
    lateinit var currentFragment: Fragment


    override fun o000Oo00(): Int = fragments.size


    override fun oO0O0ooo(position:Int):Fragment = fragments[position]

    override fun oo0oOo(container:ViewGroup, position:Int, obj:Any) {
        currentFragment = obj as Fragment
        super.oo0oOo(container, position, obj)
    }

}
