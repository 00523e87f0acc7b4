package app.ads.api

import app.R

/** Layouts of the lock-screen news page's ad card. */
object FeedLayouts {
    @JvmField
    val es_content_ad_view = R.layout.es_content_ad_view

    /** The scene popup's first page. */
    @JvmField
    val nf_fragment_scenes_pre = R.layout.nf_fragment_scenes_pre

    @JvmField
    val nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk

    /** The scene popup's task and result pages, and a task's row. */
    @JvmField
    val nf_fragment_scenes_task = R.layout.nf_fragment_scenes_task

    @JvmField
    val nf_fragment_scenes_result = R.layout.nf_fragment_scenes_result

    @JvmField
    val nf_item_scenes_task = R.layout.nf_item_scenes_task

    /** The news feed's ad templates (image and text; media). */
    @JvmField
    val nf__ad_tmpl_image_text = R.layout.nf__ad_tmpl_image_text

    @JvmField
    val nf__ad_tmpl_media_p = R.layout.nf__ad_tmpl_media_p

    /** The news list's rows: one image, three images, an ad-styled row, a large image, a video. */
    @JvmField
    val nf__item_new_feed_1 = R.layout.nf__item_new_feed_1

    @JvmField
    val nf__item_new_feed_3 = R.layout.nf__item_new_feed_3

    @JvmField
    val nf__item_new_feed_ad = R.layout.nf__item_new_feed_ad

    @JvmField
    val nf__item_new_feed_image = R.layout.nf__item_new_feed_image

    @JvmField
    val nf__item_new_feed_video = R.layout.nf__item_new_feed_video

    /** The rest of the layouts that the feed module's binding mapper (com.tz.gg.zz.nfs) names; its red-pack unlock page is the app's ul_layout_unlock_red_pack_plus. */
    @JvmField val cs__layout_ad_cards = R.layout.cs__layout_ad_cards
    @JvmField val cs__layout_card_screen = R.layout.cs__layout_card_screen
    @JvmField val ec__layout_empty_screen = R.layout.ec__layout_empty_screen
    @JvmField val lsc__layout_bat_cha_kl_container = R.layout.lsc__layout_bat_cha_kl_container
    @JvmField val lsc__layout_dialog_lockscreen_container = R.layout.lsc__layout_dialog_lockscreen_container
    @JvmField val nf__ad_tmpl_media_v = R.layout.nf__ad_tmpl_media_v
    @JvmField val nf__inc_news_feed_list = R.layout.nf__inc_news_feed_list
    @JvmField val nf__layout_tab_news_feed_list = R.layout.nf__layout_tab_news_feed_list
    @JvmField val nf_fragment_game_push = R.layout.nf_fragment_game_push
    @JvmField val nf_fragment_scenes = R.layout.nf_fragment_scenes
    @JvmField val nf_fragment_scenes_batrry_pre = R.layout.nf_fragment_scenes_batrry_pre
    @JvmField val nf_fragment_scenes_clip_pre = R.layout.nf_fragment_scenes_clip_pre
    @JvmField val nf_fragment_scenes_pre_apk = R.layout.nf_fragment_scenes_pre_apk
    @JvmField val nf_fragment_scenes_pre_app_install = R.layout.nf_fragment_scenes_pre_app_install
    @JvmField val ul__layout_unlock_ad_video = R.layout.ul__layout_unlock_ad_video
    @JvmField val ul__layout_unlock_red_pack_plus = R.layout.ul_layout_unlock_red_pack_plus
    @JvmField val ul__layout_unlock_temp1 = R.layout.ul__layout_unlock_temp1
}
