/*
 * Purges expired recycle-bin entries in the background each time isSelected is read. The getter
 * builds a repository over the gallery DAO and launches an IO coroutine. That coroutine loads
 * every entry, deletes the cached file and database row of each entry that qualifies, then sends
 * an event with the count. The getter returns at once and does not wait for the coroutine.
 */
package app.gallery.recycle.job

import android.util.Log
import app.debug.AppLogger
import app.gallery.viewmodel.RecycledRepository
import app.sdk.event.EventHelper
import app.sdk.strings.StringDecoder
import app.selection.Selectable
import app.util.file.size.format.readable.ByteSizeFormatter.CacheStore
import app.util.TimeUtils
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.TextDecoder

/** Deletes recycled items whose age exceeds seven days and reports how many were removed. */
internal class CleanRecycledDataJob: Selectable {
    companion object { init { StringDecoder.decode(byteArrayOf(), 20) } }

	override val isSelected: Boolean
		get() {
            // A new repository and a new cleanup coroutine are created on every read of the
            // property.
            val repository = RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao())
            GlobalScope.launch(Dispatchers.IO){
                repository.dao.getAll().let {
					Log.d(TextDecoder.decode(byteArrayOf(), 146), TextDecoder.decode(byteArrayOf(), 55) + it.size)
					var count = 0
					// An entry qualifies when TimeUtils.daysSince of its size value is above 7.
					// For example, 8 is removed, while exactly 7 is kept.
					it.forEach { data ->
                        if (TimeUtils.daysSince(data.size) > 7) {
							Log.d(
                                StringDecoder.decode(byteArrayOf(), 0),
                                StringDecoder.decode(byteArrayOf(), 120) + data.title
							)
							// count rises before the cache delete. title!! throws on a null title,
							// which ends the coroutine before that row is deleted.
							count++
                            CacheStore.delete(data.title!!)
                            repository.delete(data)
						}
					}
					// No event is sent when nothing qualified.
					if (count > 0) {
						val result = count.toString()
						// Report the number of removed items
                        val params = EventHelper.newParams(byteArrayOf(), 242, result)
                        params.put(TextDecoder.decode(byteArrayOf(), 24), result)
                        EventHelper.sendEvent(byteArrayOf(), 226, AppLogger, params)
					}
				}
			}
			// Callers get true immediately; the outcome is reported only through the event.
			return true
		}
}
