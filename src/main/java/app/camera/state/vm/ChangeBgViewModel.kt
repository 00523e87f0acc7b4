package app.camera.state.vm

import concurrent.pool.ThreadPools
import app.download.cache.DownloadLogger
import core.event.GoldEvent
import app.image.model.ImgConfig
import app.image.model.ImgItem
import app.repository.ImageNetDataRepository
import app.security.strings.StringDecoder
import app.ui.base4.BaseViewModel

class ChangeBgViewModel : BaseViewModel() {
    val repository = lazy { ImageNetDataRepository() }
    val itemsLiveData = GoldEvent<ImgConfig>()
    val typeNamesLiveData = GoldEvent<List<String>>()

    init {
        fetchItems()
    }

    fun fetchItems() {
        launch(ThreadPools.io) {
            val data = repository.value.getImageDataFromNet()
            itemsLiveData.post(data)
            DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 153) + data.imgArr?.firstOrNull())
            if (!data.imgArr.isNullOrEmpty()) {
                updateTypes(data)
            }
        }
    }

    fun updateTypes(data: ImgConfig) {
        val typedItems = mutableListOf<String>()
        // 先去重再排序
        val sortedItems = data.imgArr.orEmpty().distinctBy { it.type }
            .sortedWith(TypeOrderComparator())
        sortedItems.forEach {typedItems.add(it.type.orEmpty()) }
        typeNamesLiveData.post(typedItems)
    }

    private class TypeOrderComparator : Comparator<ImgItem> {
        override fun compare(o1: ImgItem, o2: ImgItem): Int {
            // 直接使用 typeSort 字段进行比较（0最靠前，1次之）
            return compareValues(o1.typeSort!!.toInt(), o2.typeSort!!.toInt())
        }
    }
}
