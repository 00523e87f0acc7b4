package app.ad.cpu.feed

import android.content.Context
import android.view.View
import app.base.common.function.Callback
import app.base.text.TextDecoder
import app.core.util.text.codec.StringDecoder
import app.ui.home.feed.source.Comment
import app.ui.home.feed.source.DataProviderContract
import app.ui.home.feed.source.Post
import app.cpu.feed.ad.CpuAdLoader
import com.baidu.mobads.sdk.api.CPUAdRequest
import reactive.core.stream.observable.BaseObservable

abstract class BaseCpuAdSource(
    val slotId: String,
    val context: Context,
    val appId: String
) : DataProviderContract.ListingSource {
    val lazyRequester = lazy { CpuAdLoader(context, appId) }
    var styleId: Int = -1

    override fun fetchPage(page: Int, pageSize: Int): BaseObservable<List<Post>> {
        val loader = lazyRequester.value

        // The slot id is used as the channel id, 1022 when it is not numeric
        if (styleId == -1 && slotId.isNotEmpty()) {
            styleId = slotId.toIntOrNull() ?: 1022
        }

        // Request Ad; the loader counts pages itself, the arguments are not used
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(loader.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        loader.cpuManager.setRequestParameter(builder.build())
        loader.cpuManager.setRequestTimeoutMillis(10000)
        val observable = CpuAdLoader.ResultObservable()
        val requestIndex = ++loader.requestCount
        loader.cpuManager.loadAd(requestIndex, styleId, true)
        synchronized(loader.pendingRequests) {
            loader.pendingRequests.add(observable)
        }
        loader.logger.d(TextDecoder.decode(byteArrayOf(), 93) + observable.hashCode())

        return observable.map { data ->
            val pageItems = data.filter { it.type != StringDecoder.decode(byteArrayOf(), 171) }.map { item ->
                CpuAdItem().also { cpuItem ->
                    cpuItem.cpuData = item
                    // Set Post props
                    cpuItem.url = item.contentClickUrl
                    val imgs = item.imageUrls
                    val smallImgs = item.smallImageUrls
                    cpuItem.tags = if (!smallImgs.isNullOrEmpty() && smallImgs.size > 2) {
                        // Top 3 small images for list view
                        listOf(smallImgs[0], smallImgs[1], smallImgs[2])
                    } else if (!imgs.isNullOrEmpty()) {
                        listOf(imgs[0])
                    } else {
                        listOf(item.thumbUrl)
                    }
                    cpuItem.title = item.title

                    // Card Mode Mapping
                    when (item.type) {
                        TextDecoder.decode(byteArrayOf(), 67) -> {
                            cpuItem.author = item.brandName?.takeIf { it.isNotEmpty() }
                                ?: TextDecoder.decode(byteArrayOf(), 213)
                            cpuItem.formattedDate = StringDecoder.decode(byteArrayOf(), 228)
                            cpuItem.content = StringDecoder.decode(byteArrayOf(), 27)
                        }
                        TextDecoder.decode(byteArrayOf(), 229) -> {
                            cpuItem.author = item.author
                            cpuItem.formattedDate = item.updateTime
                            cpuItem.content = StringDecoder.decode(byteArrayOf(), 57)
                        }
                        TextDecoder.decode(byteArrayOf(), 165) -> {
                            cpuItem.author = item.author
                            cpuItem.formattedDate = item.updateTime
                            cpuItem.content = StringDecoder.decode(byteArrayOf(), 222)
                        }
                        TextDecoder.decode(byteArrayOf(), 118) -> {
                            cpuItem.author = item.author
                            cpuItem.formattedDate = item.updateTime
                            cpuItem.content = StringDecoder.decode(byteArrayOf(), 221)
                        }
                    }

                    // Date label is always cleared
                    cpuItem.formattedDate = ""

                    cpuItem.clickCallback = Callback<View> { }
                }
            }
            pageItems
        }
    }

    override fun fetchComments(): BaseObservable<List<Comment>> =
        (this as CpuAdSource).commentSource.fetchComments()
}
