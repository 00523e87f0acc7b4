/*
 * Exposes nine drawable resource ids as static Java fields through @JvmField, so Java callers read
 * AppResourceIds.name directly; each value is the int that R.drawable assigns at build time.
 */
package app.ads.api

import app.R

/** The scene popups' pictures, by the names the feature registry's scenes use. */
object AppResourceIds {
    @JvmField val news_icon_scenes_power_reminder_w = R.drawable.news_icon_scenes_power_reminder_w
    @JvmField val news_tp_pop_power_out = R.drawable.news_tp_pop_power_out
    @JvmField val news_tp_pop_sjncbz = R.drawable.news_tp_pop_sjncbz
    @JvmField val news_tp_pop_wifi_disconnect = R.drawable.news_tp_pop_wifi_disconnect
    @JvmField val news_icon_pop_qq = R.drawable.news_icon_pop_qq
    @JvmField val news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj
    @JvmField val news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm
    @JvmField val nf_img_pop_uninstall = R.drawable.nf_img_pop_uninstall
    @JvmField val img_pop_phone_screen = R.drawable.img_pop_phone_screen
}
