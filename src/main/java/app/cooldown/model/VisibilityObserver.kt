package app.cooldown.model

import android.view.View
import app.runtime.support.ops.RuntimeHelper
import oO00ooOO.oO0O0ooo.ooOO000o_2

class VisibilityObserver<T>(private val fragment: CoolDownFragment) : ooOO000o_2<Any?> {

    override fun onChanged(value: Any?) {
        val show = value as Boolean?
        if (RuntimeHelper.matchesEncoded(byteArrayOf(), 238, show)) {
            val cleaning = CoolDownFragment.bindingOf(fragment).contentLayout.cleaning
            cleaning.visibility = View.VISIBLE
        } else {
            val cleaning = CoolDownFragment.bindingOf(fragment).contentLayout.cleaning
            if (cleaning.visibility == View.VISIBLE) {
                val contentLayout = CoolDownFragment.bindingOf(fragment).contentLayout
                contentLayout.root.visibility = View.INVISIBLE
            }
        }
    }
}
