package app.scenes

import com.app.scenes.R

/** The landing scenes' icons (the guide rows' warning icons), by the names the scenes give them. */
object DrawableRes {
    val ic_antivirus_function = R.drawable.ic_antivirus_function
    val ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function
    val ic_cooling_function = R.drawable.ic_cooling_function
    val ic_redpacket_function = R.drawable.ic_redpacket_function
    val ic_qq_function = R.drawable.ic_qq_function
    val ic_wechat_function = R.drawable.ic_wechat_function
    val ic_hortvideo_function = R.drawable.ic_hortvideo_function
    val ic__signaloptimization_function = R.drawable.ic__signaloptimization_function
    val ic_residue_function = R.drawable.ic_residue_function
    val ic_garbagecleaning_function = R.drawable.ic_garbagecleaning_function
}
