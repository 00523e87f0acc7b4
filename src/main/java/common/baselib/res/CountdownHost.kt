package common.baselib.res

import com.rzlandroidhsv.wyyctsbanana.R

/** Style resources of the base library. */
object CountdownHost {
    @JvmField
    val BaseLoadingDialog = R.style.BaseLoadingDialog
}
