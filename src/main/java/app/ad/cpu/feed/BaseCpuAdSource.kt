/*
 * Turns ad SDK content results into feed items for a listing source. Each fetchPage call resolves
 * the style id once, configures the shared lazily created loader, starts a load under the loader's
 * page counter and registers a result observable in the loader's pending list. When that
 * observable emits, entries of one type are dropped and the rest become CpuAdItem objects with
 * images, text fields chosen by card type, and a no-op click callback. fetchItems relies on the
 * concrete subclass also being an AdManagerHolder.
 */
package app.ad.cpu.feed

import android.content.Context
import android.view.View
import io.reactivex.rxjava3.functions.Consumer as Callback
import app.base.text.TextDecoder
import app.core.util.text.codec.StringDecoder
import app.ads.api.ApiClient
import app.ads.api.FeedItem
import app.ads.api.StatusInfo
import app.cpu.feed.ad.CpuAdLoader
import com.baidu.mobads.sdk.api.CPUAdRequest
import io.reactivex.rxjava3.core.Observable

abstract class BaseCpuAdSource(
    val slotId: String,
    val context: Context,
    val appId: String
) : ApiClient.ListingSource {
    /**
     * The loader is built on the first fetchPage and then reused, so its page counter and pending
     * list persist across pages.
     */
    val lazyRequester = lazy { CpuAdLoader(context, appId) }
    /**
     * -1 means the style id has not been resolved yet. If slotId is empty it stays -1 and is
     * passed to loadAd as is.
     */
    var styleId: Int = -1

    override fun fetchPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        val loader = lazyRequester.value

        // The slot id is used as the channel id, 1022 when it is not numeric
        if (styleId == -1 && slotId.isNotEmpty()) {
            styleId = slotId.toIntOrNull() ?: 1022
        }

        // Request Ad; the loader counts pages itself, the arguments are not used
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(loader.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        loader.manager.setRequestParameter(builder.build())
        // Ten seconds, in milliseconds.
        loader.manager.setRequestTimeoutMillis(10000)
        val observable = CpuAdLoader.AdResultObservable()
        // Pre-increment, so each request uses a number one above the previous request's number.
        val requestIndex = ++loader.pageNumber
        loader.manager.loadAd(requestIndex, styleId, true)
        // The pending list is locked on itself while the observable is added.
        synchronized(loader.pendingRequests) {
            loader.pendingRequests.add(observable)
        }
        loader.getLogger().debug(TextDecoder.decode(byteArrayOf(), 93) + observable.hashCode())

        return observable.map { data ->
            val pageItems = data.filter { it.type != StringDecoder.decode(byteArrayOf(), 171) }.map { item ->
                CpuAdItem().also { cpuItem ->
                    cpuItem.cpuData = item
                    // Set Post props
                    cpuItem.url = item.contentClickUrl
                    val imgs = item.imageUrls
                    val smallImgs = item.smallImageUrls
                    // For example, with two small images and one large image, the first branch
                    // fails (2 is not above 2) and the tags become the large image alone. With no
                    // images of either kind, the thumbnail url is used.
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
                            // A null or empty brand name falls back to a fixed decoded label.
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

                    // The callback does nothing, so the click handler's accept call has no effect
                    // for items built here.
                    cpuItem.clickCallback = Callback<View> { }
                }
            }
            pageItems
        }
    }

    /**
     * Throws ClassCastException unless the concrete subclass implements AdManagerHolder.
     */
    override fun fetchItems(): Observable<List<StatusInfo>> =
        (this as AdManagerHolder).provider.fetchItems()

    /** A feed row's holder: the feed it shows. */
    class ItemHolder(val feed: BaseCpuAdSource)
}
