/*
 * Gives the recycled screen its image and video track lists and inserts tracks off the main
 * thread; selectItems picks which list to observe by album name.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import app.cleanup.ui.data.model.Track
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(
    val repository: RecycledRepository
) : BaseViewModel() {

    val imageItems = repository.imageItems

    val videoItems = repository.videoItems

    /**
     * 插入
     */
    fun insert(item: Track) {
        // Uses Dispatchers.IO because the repository insert is marked for worker threads; its
        // success flag is ignored.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    fun selectItems(albumName: String): LiveData<List<Track>> {
        // Any name other than the matching one falls back to imageItems.
        return if (albumName == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 157)) {
            videoItems
        } else imageItems
    }

    @Suppress("UNCHECKED_CAST")
    class RecycledFactory(
        val repository: RecycledRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}
