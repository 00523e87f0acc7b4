/*
 * Click callback that asks BgMainFragment's background view model to fetch items, unless
 * checkNetwork returns false.
 */
package app.background.tabs

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class ViewClickHandler(
    private val fragment: BgMainFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.apply {
            if (!checkNetwork()) return
            getBgViewModel().fetchItems()
        }
    }
}
