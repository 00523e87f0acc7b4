package app.gallery.recycle.job

import app.gallery.viewmodel.RecycledRepository
import app.playlist.ui.model.Track
import app.sdk.strings.StringDecoder
import app.selection.Selectable
import app.selection.Wrapper
import app.storage.CacheStore
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class CompletelyDeleteJob(var item: Wrapper): Selectable {
	companion object { init { StringDecoder.decode(byteArrayOf(), 224) } }

	override val isSelected: Boolean
		get() {
            val target = item.data
            if (target is Track) GlobalScope.launch(Dispatchers.IO) {
                val isDelete = CacheStore.delete(target.title)
                if (isDelete) {
                    RecycledRepository(GalleryDataBase.databaseLazy.value.galleryDao).deleteByFilePath (target)
                }
            }
			return true
		}
}
