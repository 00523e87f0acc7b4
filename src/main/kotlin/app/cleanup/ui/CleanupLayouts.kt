/*
 * Publishes the gallery's layout resource ids as static fields on one object, named with a
 * cleanupx_ prefix. @JvmField makes each a plain public static field that Java reads as
 * CleanupLayouts.name, with no getter. Each name points to the R.layout id of the same name,
 * except the recycled-confirm entry.
 */
package app.cleanup.ui

import app.R

/** The gallery module's layouts, by the names its binding mapper (com.vellafen.gallery) uses. */
object CleanupLayouts {
    @JvmField val cleanupx_activity_gallery = R.layout.cleanupx_activity_gallery
    @JvmField val cleanupx_activity_preview = R.layout.cleanupx_activity_preview
    @JvmField val cleanupx_activity_recycled = R.layout.cleanupx_activity_recycled
    @JvmField val cleanupx_dialog_album = R.layout.cleanupx_dialog_album
    @JvmField val cleanupx_dialog_album_guide = R.layout.cleanupx_dialog_album_guide
    // the bin's confirm dialog (album/dialog's RecycledConfirmDialog) inflates this layout
    @JvmField val cleanupx_dialog_recycled_confirm = R.layout.album_dialog_recycled_confirm
    /**
     * Values are R.layout ints, set once when the object is first loaded.
     */
    @JvmField val cleanupx_dialog_video = R.layout.cleanupx_dialog_video
    @JvmField val cleanupx_fragment_recycled = R.layout.cleanupx_fragment_recycled
    @JvmField val cleanupx_gallery_native_render = R.layout.cleanupx_gallery_native_render
    @JvmField val cleanupx_item_bucket = R.layout.cleanupx_item_bucket
    @JvmField val cleanupx_item_gallery = R.layout.cleanupx_item_gallery
    @JvmField val cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview
    @JvmField val cleanupx_item_recycled = R.layout.cleanupx_item_recycled
}
