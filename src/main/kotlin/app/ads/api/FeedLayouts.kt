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
}
