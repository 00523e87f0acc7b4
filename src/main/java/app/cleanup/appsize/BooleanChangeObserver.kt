package app.cleanup.appsize

import oO00ooOO.oO0O0ooo.ooOO000o_2

object BooleanChangeObserver : ooOO000o_2<Boolean?> {
    override fun onChanged(it: Boolean?) {}
}
