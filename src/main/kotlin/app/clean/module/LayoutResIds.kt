/*
 * Gives Java code one place to read the clean module's layout ids. Each @JvmField property
 * compiles to a static int, read as LayoutResIds.cleanup_tabs. Several of these layouts have
 * root-only bindings in this code: cleanup_dialog_normal, cleanup_fragment_document_sort_clean,
 * cleanup_item_media_clean (ItemCyleLorBinding), cleanup_recommend_item, cleanup_sort_pop_window
 * and cleanup_tabs.
 */
package app.clean.module

import app.R

/** The clean module's layouts (media, document and chat-app cleans), by the names its binding mapper (com.vellafen.moduleclean) uses. */
object LayoutResIds {
    @JvmField val cleanup_activity_media_clean = R.layout.cleanup_activity_media_clean
    @JvmField val cleanup_dialog_normal = R.layout.cleanup_dialog_normal
    @JvmField val cleanup_fragment_document_clean = R.layout.cleanup_fragment_document_clean
    @JvmField val cleanup_fragment_document_sort_clean = R.layout.cleanup_fragment_document_sort_clean
    @JvmField val cleanup_fragment_img_clean = R.layout.cleanup_fragment_img_clean
    @JvmField val cleanup_fragment_media_clean = R.layout.cleanup_fragment_media_clean
    @JvmField val cleanup_fragment_tencent_clean = R.layout.cleanup_fragment_tencent_clean
    @JvmField val cleanup_fragment_video_clean = R.layout.cleanup_fragment_video_clean
    @JvmField val cleanup_item_child_document = R.layout.cleanup_item_child_document
    @JvmField val cleanup_item_junk_classify = R.layout.cleanup_item_junk_classify
    /**
     * The spelling catogry is the resource's own name, so it must stay as it is for R to resolve.
     */
    @JvmField val cleanup_item_media_catogry = R.layout.cleanup_item_media_catogry
    @JvmField val cleanup_item_media_child = R.layout.cleanup_item_media_child
    @JvmField val cleanup_item_media_clean = R.layout.cleanup_item_media_clean
    @JvmField val cleanup_item_menu = R.layout.cleanup_item_menu
    @JvmField val cleanup_recommend_item = R.layout.cleanup_recommend_item
    @JvmField val cleanup_sort_item = R.layout.cleanup_sort_item
    @JvmField val cleanup_sort_pop_window = R.layout.cleanup_sort_pop_window
    @JvmField val cleanup_tabs = R.layout.cleanup_tabs
    @JvmField val cleanup_tencent_clean_header = R.layout.cleanup_tencent_clean_header
    @JvmField val cleanup_tx_junk_container = R.layout.cleanup_tx_junk_container
    /**
     * In the same way, reconmend matches the resource name exactly.
     */
    @JvmField val cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend
}
