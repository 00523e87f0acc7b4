/*
 * Exposes the photo module's layout resource ids as static fields; @JvmField lets Java callers
 * read them as plain fields rather than through getters, and each field holds the same int as its
 * R.layout constant.
 */
package app.ui.preview.core

import app.R

/** The photo module's layouts, by the names its binding mapper uses. */
object LayoutIds {
    @JvmField val photo_activity_camera_preview = R.layout.photo_activity_camera_preview
    @JvmField val photo_activity_gallery = R.layout.photo_activity_gallery
    @JvmField val photo_activity_result_picture = R.layout.photo_activity_result_picture
    @JvmField val photo_fragment_camera_preview = R.layout.photo_fragment_camera_preview
    @JvmField val photo_fragment_model_picture = R.layout.photo_fragment_model_picture
    @JvmField val photo_fragment_photo = R.layout.photo_fragment_photo
    @JvmField val photo_magic_dialog_loading_result = R.layout.photo_magic_dialog_loading_result
}
