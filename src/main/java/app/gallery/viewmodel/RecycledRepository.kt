/*
 * Wraps the track DAO: two filtered searches and the full list are created once at construction,
 * and writes block, so they belong on worker threads.
 */
package app.gallery.viewmodel

import androidx.annotation.WorkerThread
import app.playlist.ui.dao.TrackDao
import app.cleanup.ui.data.model.Track

class RecycledRepository(
    val dao: TrackDao
) {

    val imageItems = dao.search(
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 62)
    )
    val videoItems = dao.search(
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 67)
    )
    val allItems = dao.observeAll()

    // 插入返回是否成功
    @WorkerThread
    fun insert(item: Track): Boolean = dao.insert(item) > 0

    // 删除
    @WorkerThread
    fun delete(item: Track) {
        dao.deleteById(item.id)
    }

}
