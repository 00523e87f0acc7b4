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
}
