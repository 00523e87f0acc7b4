package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import app.gallery.db.model.Track
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import oO00ooOO.oO0O0ooo.o00o000O
import oO00ooOO.oO0O0ooo.oo0Oo00o
import ooOO00oO.o0000.oO00Oo0
import ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O

class RecycledViewModel(
    val repository: RecycledRepository
) : BaseViewModel() {

    val imageItems = repository.imageItems

    val videoItems = repository.videoItems

    /**
     * 插入
     */
    fun insert(item: Track) {
        ooO0O0O.o0O0ooo(this).launch(oO00Oo0.ooO0O0O) {
            repository.insert(item)
        }
    }

    fun selectItems(albumName: String): LiveData<MutableList<Track>> {
        return if (albumName == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 157)) {
            videoItems
        } else imageItems
    }

    @Suppress("UNCHECKED_CAST")
    class RecycledFactory(
        val repository: RecycledRepository
    ) : oo0Oo00o.o00oO0o {
        override fun <T : o00o000O> o0000(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}
