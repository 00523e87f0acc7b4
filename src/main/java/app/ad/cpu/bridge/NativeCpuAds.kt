/*
 * Turns native content-feed callbacks from the SDK into the app's MediaItem lists and presenter
 * updates. CpuAdCallback takes the SDK's load result, maps each IBasicCPUData to a MediaItem and
 * hands one ApiResult to the caller's ResultCallback. Success and error share one completion flag,
 * so only the first of the two is delivered. Items whose type is not 5 get an
 * AdInteractionCallback as their viewBundle. CpuStatusCallback is tied to one item and slot id:
 * most of its events are only logged, but one performance notification makes it look up a
 * MediaPresenter and refresh or rebind that item.
 */
package app.ad.cpu.bridge

import android.content.Context
import app.common.utils.lang.delegate.support.LazyFactory
import app.ad.event.dispatch.log.EventLogger
import app.fragment.host.FragmentRegistry
import app.media.MediaItem
import app.media.MediaPresenter
import app.ad.slot.AdRequest
import app.download.model.ApiResult
import app.download.model.ResultCallback
import app.strings.builder.core.StringAppender
import app.strings.codec.core.impl.StringCodec
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean
import textcodec.core.TextDecoder

/**
 * Acts as a namespace for the two listener classes and holds no fields.
 */
object NativeCpuAds {
    init {
        StringCodec.decode(byteArrayOf(), 30)
    }

    /**
     * Result codes passed to the callback are 0 with the item list on success, 1 when the SDK
     * returns no ads, and the SDK's own code on error.
     */
    class CpuAdCallback(private val callback: ResultCallback<ApiResult<MutableList<MediaItem>>>) : NativeCPUManager.CPUAdListener {
        // Ensures the callback receives only the first result
        private val completed = AtomicBoolean(false)
        /**
         * Once the flag is set, later calls to onAdLoaded or onAdError no longer reach the
         * callback, so the caller gets exactly one result.
         */
        override fun onAdLoaded(ads: List<IBasicCPUData>) {
            if (completed.compareAndSet(false, true)) {
                // An empty SDK list is reported as failure code 1 with no list, not as a success
                // with an empty list.
                if (ads.isEmpty()) {
                    val message = StringCodec.decode(byteArrayOf(), 77)
                    callback.accept(ApiResult(1, message))
                    return
                }
                val mediaItems = ArrayList<MediaItem>()
                if (ads.isNotEmpty()) {
                    for (data in ads) {
                        EventLogger.log(
                            StringCodec.decode(byteArrayOf(), 94),
                            TextDecoder.decode(byteArrayOf(), 130) + data.title + TextDecoder.decode(byteArrayOf(), 206) + data.type
                        )
                        // The content type is read once and used both for the registry filter and
                        // for the display mapping below.
                        val type = data.type
                        // This content type is skipped unless the registry enables it
                        if (type == TextDecoder.decode(byteArrayOf(), 44) && !FragmentRegistry.getInstance().enabled) {
                            continue
                        }
                        val item = MediaItem()
                        item.title = data.title
                        item.desc = data.desc
                        item.artist = data.author
                        item.updateTime = data.updateTime
                        item.contentClickUrl = data.contentClickUrl
                        // The source field is the same fixed string for every item built here.
                        item.source = StringCodec.decode(byteArrayOf(), 152)
                        item.needDownloadApp = data.isNeedDownloadApp
                        item.logoUrl = data.baiduLogoUrl
                        item.brandName = data.brandName
                        data.hotId
                        item.hotWord = data.hotWord
                        val image = data.image
                        if (image != null) {
                            TextDecoder.decode(byteArrayOf(), 171) + image
                        }
                        data.score
                        // Map the SDK content type to the item's display type and images
                        when (type) {
                            // This content type becomes display type 3, with the single thumbnail
                            // URL as its only tag.
                            TextDecoder.decode(byteArrayOf(), 100) -> {
                                item.type = 3
                                item.tags = listOf(data.thumbUrl)
                            }
                            TextDecoder.decode(byteArrayOf(), 145) -> {
                                // Large imageUrls win when non-empty; otherwise smallImageUrls are
                                // used, which may themselves be null.
                                item.tags = if (!data.imageUrls.isNullOrEmpty()) data.imageUrls else data.smallImageUrls
                                item.type = 4
                            }
                            TextDecoder.decode(byteArrayOf(), 57) -> item.type = 5
                            else -> {
                                // Any other type is 1 if it has at least one image URL and 0
                                // otherwise. For example, imageUrls empty and three smallImageUrls
                                // gives those three tags and type 1, while both lists null gives
                                // null tags and type 0.
                                val urls = if (!data.imageUrls.isNullOrEmpty()) data.imageUrls else data.smallImageUrls
                                val count = urls?.size ?: 0
                                item.tags = urls
                                item.type = if (count > 0) 1 else 0
                            }
                        }
                        // Type 5 items carry no interaction callback in viewBundle.
                        if (item.type != 5) {
                            item.viewBundle = AdInteractionCallback(data, item)
                        }
                        // Skipped ads are never added, so the logged count and the delivered list
                        // can be smaller than the SDK's list.
                        mediaItems.add(item)
                    }
                }
                EventLogger.log(
                    TextDecoder.decode(byteArrayOf(), 44),
                    StringCodec.decode(byteArrayOf(), 24) + mediaItems.size
                )
                // The list can still be empty here with code 0 if the registry check skipped every
                // ad.
                callback.accept(
                    ApiResult(
                        0,
                        StringCodec.decode(byteArrayOf(), 42),
                        mediaItems
                    )
                )
            }
        }

        /**
         * Every error is logged, even one that arrives after a result was delivered, but only an
         * error that comes first reaches the callback. A null SDK message is replaced by a fixed
         * fallback text.
         */
        override fun onAdError(message: String?, code: Int) {
            EventLogger.log(
                StringCodec.decode(byteArrayOf(), 130),
                StringCodec.decode(byteArrayOf(), 58) + message + StringCodec.decode(byteArrayOf(), 139) + code
            )
            if (completed.compareAndSet(false, true)) {
                callback.accept(
                    ApiResult(
                        code,
                        message
                            ?: StringCodec.decode(byteArrayOf(), 106)
                    )
                )
            }
        }

        /**
         * Custom landing-page events are ignored.
         */
        override fun onLpCustomEventCallBack(map: HashMap<String, Any>) = Unit

        /**
         * This callback and the video-failure and landing-page exit callbacks below only log and
         * never touch the result callback.
         */
        override fun onVideoDownloadSuccess() {
            EventLogger.log(
                TextDecoder.decode(byteArrayOf(), 92),
                StringCodec.decode(byteArrayOf(), 138)
            )
        }

        override fun onVideoDownloadFailed() {
            EventLogger.log(
                TextDecoder.decode(byteArrayOf(), 146),
                StringCodec.decode(byteArrayOf(), 7)
            )
        }

        override fun onExitLp() {
            EventLogger.log(
                StringCodec.decode(byteArrayOf(), 74),
                TextDecoder.decode(byteArrayOf(), 226)
            )
        }

        /**
         * StringAppender writes its decoded prefix and the index into the builder, then the
         * separator and reason are appended; a null reason becomes the text "null".
         */
        override fun onDisLikeAdClick(index: Int, reason: String?) {
            val tag = StringCodec.decode(byteArrayOf(), 44)
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 163, builder, index)
            EventLogger.log(
                tag,
                builder.append(TextDecoder.decode(byteArrayOf(), 26)).append(reason).toString()
            )
        }

    }

    /**
     * Listens to status events for one item; slotId selects the presenter that onNotifyPerformance
     * updates.
     */
    class CpuStatusCallback(
        val context: Context,
        private val slotId: String,
        private val adItem: MediaItem
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The registry lookup waits until value is first read in onNotifyPerformance; if the slot
         * has no entry the presenter is null and those calls do nothing.
         */
        private val lazyPresenter: Lazy<MediaPresenter?> = LazyFactory.create { FragmentRegistry.getInstance().getEntry(slotId) }

        override fun onAdDownloadWindowShow() {
            EventLogger.log(
                StringCodec.decode(byteArrayOf(), 61),
                StringCodec.decode(byteArrayOf(), 190)
            )
        }

        /**
         * Logs the app status string with the progress value exactly as the SDK reports them.
         */
        override fun onAdStatusChanged(appStatus: String?, progress: Int) {
            EventLogger.log(
                TextDecoder.decode(byteArrayOf(), 169),
                StringCodec.decode(byteArrayOf(), 196) + appStatus + StringCodec.decode(byteArrayOf(), 82) + progress
            )
        }

        override fun onPrivacyClick() {
            EventLogger.log(
                StringCodec.decode(byteArrayOf(), 40),
                TextDecoder.decode(byteArrayOf(), 174)
            )
        }

        override fun onPermissionShow() {
            EventLogger.log(
                StringCodec.decode(byteArrayOf(), 96),
                StringCodec.decode(byteArrayOf(), 115)
            )
        }

        override fun onPermissionClose() {
            EventLogger.log(
                TextDecoder.decode(byteArrayOf(), 137),
                StringCodec.decode(byteArrayOf(), 136)
            )
        }

        /**
         * Only one specific options value changes anything. A type 4 item triggers updateItem with
         * a new AdRequest instead of rebinding, and every other type rebinds adItem itself.
         */
        override fun onNotifyPerformance(options: String?) {
            if (options == TextDecoder.decode(byteArrayOf(), 225)) {
                if (adItem.type == 4) {
                    val presenter = lazyPresenter.value
                    presenter?.updateItem(context, AdRequest(TextDecoder.decode(byteArrayOf(), 111)))
                } else {
                    val presenter = lazyPresenter.value
                    presenter?.bindItem(context, adItem)
                }
            }
            // This log runs for every options value, including ones that caused no presenter call.
            EventLogger.log(
                StringCodec.decode(byteArrayOf(), 38),
                TextDecoder.decode(byteArrayOf(), 64) + options
            )
        }

        /**
         * Closing the privacy landing page is only logged.
         */
        override fun onPrivacyLpClose() {
            EventLogger.log(
                TextDecoder.decode(byteArrayOf(), 78),
                StringCodec.decode(byteArrayOf(), 221)
            )
        }
    }

}
