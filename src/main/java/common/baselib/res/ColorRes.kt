package common.baselib.res

import com.rzlandroidhsv.wyyctsbanana.R

/** Colour resources of the base library. */
object ColorRes {
    @JvmField
    val black = R.color.black
}
