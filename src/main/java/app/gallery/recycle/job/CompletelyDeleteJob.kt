/*
 * Permanently deletes one recycled Track off the calling thread when isSelected is read. The
 * cached file is deleted first, and the database row is removed only if that delete returns true.
 * Values that are not a Track are ignored, and the getter returns true in every case.
 */
package app.gallery.recycle.job

import app.gallery.viewmodel.RecycledRepository
import app.cleanup.ui.data.model.Track
import app.sdk.strings.StringDecoder
import app.selection.Selectable
import app.selection.Selectable.Wrapper
import app.util.file.size.format.readable.ByteSizeFormatter.CacheStore
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class CompletelyDeleteJob(var item: Wrapper): Selectable {
	companion object { init { StringDecoder.decode(byteArrayOf(), 224) } }

	override val isSelected: Boolean
		get() {
            val target = item.value
            if (target is Track) GlobalScope.launch(Dispatchers.IO) {
                val isDelete = CacheStore.delete(target.title!!)
                if (isDelete) {
                    RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao()).delete (target)
                }
            }
			return true
		}
}
