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

    /** The news list's rows (nf__item_new_feed_*): title, source, date and up to three images. */
    @JvmField
    val title = R.id.title

    @JvmField
    val from = R.id.from

    @JvmField
    val date = R.id.date

    @JvmField
    val image1 = R.id.image1

    @JvmField
    val image2 = R.id.image2

    @JvmField
    val image3 = R.id.image3
}
