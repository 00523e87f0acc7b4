package app.cleanup.appsize

import oO00ooOO.oO0O0ooo.ooOO000o_2

object MapChangeObserver : ooOO000o_2<Map<Int, Boolean?>?> {
    override fun onChanged(it: Map<Int, Boolean?>?) {
    }
}
