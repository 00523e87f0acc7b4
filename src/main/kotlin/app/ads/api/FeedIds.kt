package app.ads.api

import app.R

/** View ids of the lock-screen news popup. */
object FeedIds {
    @JvmField
    val pw_item_close_cardscreen = R.id.pw_item_close_cardscreen

    @JvmField
    val apk_icon_iv = R.id.apk_icon_iv

    @JvmField
    val apk_size_tv = R.id.apk_size_tv

    /** A scene task's row (nf_item_scenes_task). */
    @JvmField
    val task_name_tv = R.id.task_name_tv

    @JvmField
    val task_state_iv = R.id.task_state_iv

    @JvmField
    val task_state_pb = R.id.task_state_pb
}
