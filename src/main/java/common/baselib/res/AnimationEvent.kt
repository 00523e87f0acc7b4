package common.baselib.res

import com.rzlandroidhsv.wyyctsbanana.R

/** View ids of the base library's layouts. */
object AnimationEvent {
    @JvmField
    val loading_text_tv = R.id.loading_text_tv
}
