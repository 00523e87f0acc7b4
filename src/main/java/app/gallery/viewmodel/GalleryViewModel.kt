package app.gallery.viewmodel

import android.content.Context
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import oO00ooOO.oO0O0ooo.o00o000O
import oO00ooOO.oO0O0ooo.oo0Oo00o
import ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O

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
    ) : oo0Oo00o.o00oO0o {
        override fun <T : o00o000O> o0000(modelClass: Class<T>): T {
            return GalleryViewModel(repository) as T
        }
    }

    val mediaItems = repository.videosLiveData

    val bucketItems = repository.bucketsLiveData

    /**
     * 媒体文件加载。
     */
    fun getMediaData(context: Context, bucketId: String, startIndex: Int, endIndex: Int, sortOrder: String) {
        ooO0O0O.o0O0ooo(this).launch {
            repository.loadMedia(context, bucketId, startIndex, endIndex, sortOrder)
        }
    }

    /**
     * Bucket文件夹加载。
     */
    fun getBuckets(context: Context) {
        ooO0O0O.o0O0ooo(this).launch {
            repository.loadBuckets(context)
        }
    }

}
