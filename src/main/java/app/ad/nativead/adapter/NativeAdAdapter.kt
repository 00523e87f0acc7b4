/*
 * Binds NativeAdSlot items into RecyclerView rows that each host an ad. The first bind of a slot
 * asks AdManager to show the ad into the row's host and stores the returned adView on the slot.
 * Later binds reopen that stored view in the current row's host instead of requesting again. Load
 * statuses reach statusListener through AdStatusConsumer.
 */
package app.ad.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.event.dispatch.handler.AdManager
import app.ad.host.AdHostFactory
import app.ad.host.ViewGroupAdHost
import app.download.model.ResultCallback
import app.feature.nativead.R
import app.ad.nativead.model.NativeAdSlot
import app.ui.base.BaseListAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner as AdPlacement
import app.ad.render.ApiService

class NativeAdAdapter(
    val loader: AdPlacement,
    val statusListener: ResultCallback<AdStatus>
) : BaseListAdapter<NativeAdSlot, NativeAdAdapter.NativeAdViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NativeAdViewHolder {
        val view = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return NativeAdViewHolder(view)
    }

    override fun onBindItem(holder: NativeAdViewHolder, item: NativeAdSlot) {
        holder
        item
        //缓存不存在，请求广告
        if (null == item.adView) {
            // A slot without config gets a new ApiService as its renderer on every call.
            item.adView = AdManager.getInstance()
                .showAd(
                    item.adKey,
                    holder.adHolder,
                    loader,
                    item.config ?: ApiService(),
                    callback = AdStatusConsumer(this)
                )
        } else {
            //已经存在
            item.adView?.onOpen(holder.adHolder, item.config ?: ApiService())
        }
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer: FrameLayout = view.findViewById<View>(R.id.item_ad_layout) as FrameLayout
        /**
         * Each holder wraps its container once, so the same host is reused for every item bound to
         * this row.
         */
        val adHolder: ViewGroupAdHost = AdHostFactory.create(adContainer)
    }


}
