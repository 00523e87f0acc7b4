/*
 * Restores one recycled Track to the device media store when isSelected is read, then deletes its
 * recycle-bin row. Tracks with an album are inserted as image files. Others are saved as video
 * only when album is non-null and contains the string from TextDecoder; if not, nothing happens.
 */
package app.gallery.recycle.job

import app.cleanup.query.ImageMediaStore
import app.cleanup.query.VideoStore
import app.core.context.AppGlobals
import app.gallery.viewmodel.RecycledRepository
import app.cleanup.ui.data.model.Track
import app.selection.Selectable
import app.selection.Selectable.Wrapper
import com.vellafen.gallery.datebase.GalleryDataBase
import support.strings.TextDecoder

internal class TrashItemDeleter(var item: Wrapper): Selectable {
    companion object { init { TextDecoder.decode(byteArrayOf(), 124) } }

    override val isSelected: Boolean
        get() {
            val target = item.value
            if (target is Track) {
                if (target.hasAlbum()) {
                    // This runs on the caller's thread, and the row is deleted only after the
                    // insert call returns.
                    ImageMediaStore().insertImageFile(AppGlobals.getContext(), target.title!!)
                    RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao()).delete(target)

                } else {
                    val formats = target.album
                    if (formats != null && formats.contains(TextDecoder.decode(byteArrayOf(), 96))) {
                        VideoStore().saveVideo(AppGlobals.getContext(), target.title!!)
                        RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao()).delete(target)
                    }
                }
            }
            // Returns true for every input, including non-Track values.
            return true
        }
}
