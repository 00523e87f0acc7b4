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
}
