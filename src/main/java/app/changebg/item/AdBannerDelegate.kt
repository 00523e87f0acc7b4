/*
 * Turns an ImageSize item into an ad row: onCreateViewHolder builds an empty FrameLayout, and
 * onBindViewHolder passes that frame, the adSlot lifecycle owner and the current adPosition to
 * AdLoader, with a style built from the item's width and height.
 */
package app.changebg.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.adapter.base.AdapterDelegate
import app.ad.loader2.AdLoader
import app.ads.camera.style.CameraAdWaterfallHolder
import androidx.lifecycle.LifecycleOwner as AdPlacement
import app.changebg.item.PlaceholderViewHolder as AdContainerViewHolder

class AdBannerDelegate(
    val adSlot: AdPlacement,
    var adPosition: String
) : AdapterDelegate<ImageSize, AdContainerViewHolder>() {

    /**
     * Runs on each bind, so a recycled row requests again with whatever adPosition holds at that
     * moment; the trailing lambda does nothing.
     */
    override fun onBindViewHolder(holder: AdContainerViewHolder, item: ImageSize) {
        // 请求广告
        AdLoader.loadAd(
            adPosition,
            holder.itemView as ViewGroup,
            adSlot,
            CameraAdWaterfallHolder(item.width, item.height)
        ) { }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdContainerViewHolder {
        val layout = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            id = View.generateViewId()
            isSaveEnabled = false
        }
        return AdContainerViewHolder(layout)
    }

}
