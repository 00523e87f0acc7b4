/*
 * Exposes the repository's media and bucket LiveData to the gallery screen and starts loads on the
 * viewmodel's coroutine scope, so callers observe the fields instead of reading return values.
 */
package app.gallery.viewmodel

import android.content.Context
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

class GalleryViewModel(
    val repository: GalleryRepository
) : BaseViewModel() {

    companion object {
        const val START_INDEX = 0

        init {
            // 解码结果未被使用
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 71)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class GalleryFactory(
        val repository: GalleryRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns a GalleryViewModel built on the given
            // repository.
            return GalleryViewModel(repository) as T
        }
    }

    val mediaItems = repository.videosLiveData

    val bucketItems = repository.bucketsLiveData

    /**
     * 媒体文件加载。
     */
    fun getMediaData(context: Context, bucketId: String, startIndex: Int, endIndex: Int, sortOrder: String) {
        // Runs in viewModelScope, so the load is cancelled once the viewmodel is cleared; any
        // value the repository call returns is dropped.
        viewModelScope.launch {
            repository.getMediaData(context, bucketId, startIndex, endIndex, sortOrder)
        }
    }

    /**
     * Bucket文件夹加载。
     */
    fun getBuckets(context: Context) {
        viewModelScope.launch {
            repository.getBuckets(context)
        }
    }

}
