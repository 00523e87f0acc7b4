/*
 * Posts the queried images to images. Then, if no observer is stored yet, registers a
 * MediaChangeObserver over external images and their descendants that reruns loadImages on any
 * change.
 */
package app.changebg.compress

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.framework.core.component.AppComponentHolder.baseAppComponent
import kotlinx.coroutines.launch

/**
 * 加载全部图片
 */
fun GalleryViewModel.loadImages() {
    viewModelScope.launch {
        val result = queryImages()

        images.post(result)

        // 已设置监听则不再重复设置
        if (contentObserver != null) return@launch

        val resolver = baseAppComponent.context().contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // 媒体库变更时重新加载图片
        val imageObserver = MediaChangeObserver({ loadImages() }, Handler())
        resolver.registerContentObserver(uri, true, imageObserver)
        // Reloads that this observer triggers find the field set and skip registering a second
        // observer.
        contentObserver = imageObserver
    }
}
