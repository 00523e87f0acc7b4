/*
 * Turns the SDK's native ad data for one set of ad parameters into an AdInfo the app can render,
 * and tracks whether that ad has been shown. resolveConfig builds the AdInfo. It picks the SDK's
 * view or builds an image or video view, sizes it, and attaches a renderer and a click handler.
 * The result sits in a soft reference, so later calls reuse it until the garbage collector or
 * release clears it. isReadyToShow marks the ad shown on its first call, and release uses that
 * flag to choose between closing and unlocking the ad parameters.
 */
package app.ads.event.logger

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView

import app.ad.event.dispatch.log.EventLogger
import app.ad.model.AdInfo
import app.ad.slot.AdSlot
import app.fragment.util.AppContextHolder
import app.ad.core.loader.base.cache.WaitingDeliverCache
import ad.manager.timeout.TimeoutAdCallback
import app.ad.view.AdViewProvider
import app.ad.status.AdHelper
import app.sdk.bridge.manager.AdCacheManager
import app.sdk.bridge.manager.AdManager
import app.text.cipher.codec.base.StringDecoder

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import androidx.fragment.app.FragmentActivity as AdPlacement
import support.text.TextDecoder

class NativeAd(val adSlot: AdSlot, val adParam: ADParam) : AdViewProvider() {

    /**
     * Built from a decoded prefix, the slot name and a closing bracket; every log line in this
     * class carries it.
     */
    val tag = TextDecoder.decode(byteArrayOf(), 127) + adSlot.name + ']'
    val adId = adParam.id
    val ecpm = adParam.ecpm

    /**
     * Set once by isReadyToShow; release reads it to choose which status to apply.
     */
    val shown = AtomicBoolean(false)

    /**
     * Held softly so the garbage collector may drop the built AdInfo; resolveConfig rebuilds it
     * when get() returns null.
     */
    var cachedAd: SoftReference<AdInfo>? = null

    override fun getType(): String {
        return adSlot.type
    }

    override fun resolveConfig(
        context: Context,
        positionName: String,
        owner: AdPlacement?,
        adCallback: TimeoutAdCallback?
    ): AdInfo {
        // Repeat calls return the same AdInfo, views included, for as long as the reference holds.
        cachedAd?.get()?.let { return it }

        // With no native data for these parameters the call throws instead of returning.
        val nativeData = AdManager.getInstance().getNativeData(adParam)
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 94))

        adParam.setPositionName(positionName)

        val id = adParam.id
        val adTitle = nativeData.o0Oo0() ?: ""
        val adDesc = nativeData.o00oO0o() ?: ""
        val actionText = nativeData.o0000() ?: StringDecoder.decode(byteArrayOf(), 76)
        // Uses a random entry of the image list, then the icon url, then an empty string. The icon
        // url in turn falls back to this value, so with no icon both urls are the same.
        val adImgUrl = nativeData.mImageList?.randomOrNull() ?: nativeData.mIconUrl ?: ""
        val adIconUrl = nativeData.mIconUrl ?: adImgUrl
        val adLogo = nativeData.mLogoBitmap
        // Three renderType values map to 1 through 3, and any other value, null included, maps to
        // 4. Type 3 is built as video below, and type 4 later takes its size from layout params.
        val type = when (nativeData.renderType) {
            TextDecoder.decode(byteArrayOf(), 122) -> 1
            StringDecoder.decode(byteArrayOf(), 240) -> 2
            StringDecoder.decode(byteArrayOf(), 165) -> 3
            else -> 4
        }

        // Without a view from the SDK, a media view is built from the ad's image url
        val adImageView: View = nativeData.ooO0O0O() ?: run {

            EventLogger.log(tag, StringDecoder.decode(byteArrayOf(), 72))

            if (type != 3) AdImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                imageUrl = adImgUrl
            }
            else {
                val videoView = VideoView(context)
                val metadata = MediaMetadata.Builder()
                    .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                    .build()
                val mediaItem = UriMediaItem.Builder(Uri.parse(adImgUrl))
                    .setMetadata(metadata)
                    .build()
                val player = MediaPlayer(context)
                videoView.setPlayer(player)
                player.setMediaItem(mediaItem)
                // Playback starts only once prepare completes, on a new single-thread executor;
                // with a null owner no lifecycle observer is attached.
                player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
                owner?.lifecycle?.addObserver(MediaObserver(player))
                videoView
            }
        }

        val adMedia = AdHelper.toAdSource(adParam.platformName)

        val adFav = adParam.extraMap?.get(TextDecoder.decode(byteArrayOf(), 156)) ?: ""
        val adFavMedia = AdHelper.toAdSource(adFav)

        EventLogger.log(
            tag,
            StringDecoder.decode(byteArrayOf(), 59) + adFav + TextDecoder.decode(byteArrayOf(), 8) + adFavMedia +
                TextDecoder.decode(byteArrayOf(), 153) + adMedia
        )

        // MTG views are handed out inside a RelativeLayout
        val adViewContainer = if (adMedia == AdSource.MTG || adFavMedia == AdSource.MTG) {
            // A view may have only one parent, so its current parent, if any, is emptied before
            // addView; otherwise addView would throw.
            RelativeLayout(AppContextHolder.context).apply {
                (adImageView.parent as? ViewGroup)?.removeAllViews()
                addView(adImageView)
            }
        } else adImageView

        val images = nativeData.mImageList

        val adInfo = AdInfo(id, adTitle, adDesc, adViewContainer, type, images, actionText, adIconUrl, adLogo)

        // A missing or non-numeric value gives 0f.
        val oriWidth = (adParam.params[TextDecoder.decode(byteArrayOf(), 160)] as String?)?.toFloatOrNull() ?: 0f
        val oriHeight = (adParam.params[TextDecoder.decode(byteArrayOf(), 250)] as String?)?.toFloatOrNull() ?: 0f
        // dp to px
        adInfo.priority = (Resources.getSystem().displayMetrics.density * oriWidth + 0.5f).toInt()
        adInfo.weight = (Resources.getSystem().displayMetrics.density * oriHeight + 0.5f).toInt()

        EventLogger.log(
            tag,
            StringDecoder.decode(byteArrayOf(), 188) + type + StringDecoder.decode(byteArrayOf(), 150) + oriWidth +
                StringDecoder.decode(byteArrayOf(), 158) + oriHeight
        )

        if (type == 4) {
            var oriLp = adViewContainer.layoutParams
            // Without a sized container, the children's layout params are checked in turn
            if (!(oriLp != null && oriLp.width > 0 && oriLp.height > 0) && adViewContainer is ViewGroup) {
                // The first child with a positive width and height ends the loop. If no child has
                // one, oriLp keeps the last child's params, and those values are still assigned
                // below.
                for (index in 0 until adViewContainer.childCount) {
                    oriLp = adViewContainer.getChildAt(index).layoutParams
                    if (oriLp != null && oriLp.width > 0 && oriLp.height > 0) break
                }
            }
            // With no layout params at all, the dp-derived size from above stays.
            if (null != oriLp) {
                EventLogger.log(
                    tag,
                    StringDecoder.decode(byteArrayOf(), 205) + oriLp.width + StringDecoder.decode(byteArrayOf(), 88) + oriLp.height
                )
                adInfo.priority = oriLp.width
                adInfo.weight = oriLp.height
            }
        }

        // The cast is unchecked, so a mismatch in type arguments would only surface where
        // viewFinder is used.
        @Suppress("UNCHECKED_CAST")
        adInfo.viewFinder = NativeAdRenderer(nativeData) as app.download.model.AdBiCallback<ViewGroup?, MutableList<View>>
        adInfo.clickListener = ClickHandler(adCallback)

        cachedAd = SoftReference(adInfo)

        return adInfo
    }

    /**
     * Clears the view and this id's native cache entry on every call. The status change happens
     * only when AdHelper reports the slot as available: a shown ad is marked closed, and one never
     * shown gets lock status 0.
     */
    fun release() {
        cachedView = null
        AdCacheManager.instance.adNativeCache.put(adParam.id, null)
        AdHelper.run {
            if (isAdAvailable(adSlot)) {

                cachedAd = null

                EventLogger.log(tag, StringDecoder.decode(byteArrayOf(), 4) + shown.get())

                if (shown.get()) adParam.setStatusClosed() else adParam.setLockStatus(0)
            }
        }
    }

    /**
     * Always returns true. Only the first call per instance, guarded by compareAndSet even across
     * threads, fires the show events and removes this ad from its slot's waiting-delivery list.
     */
    override fun isReadyToShow(): Boolean {
        return true.also {
            if (shown.compareAndSet(false, true)) {
                EventLogger.log(tag, TextDecoder.decode(byteArrayOf(), 208))

                false.apply {
                    adParam.onSelfShow()
                    adParam.onADShow()
                }
                val waitingList = WaitingDeliverCache.instance.waitingDeliverData[adSlot.id]
                // If the slot has no list, or the list is empty, nothing is removed.
                if (!waitingList.isNullOrEmpty()) waitingList.remove(this)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
