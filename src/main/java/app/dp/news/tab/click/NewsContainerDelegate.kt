/*
 * Shows each Triple item as an ad inside a full-width FrameLayout. On the first bind it builds an
 * AdRequest from the item's name, the placement owner and first, with second as the parent
 * request, and stores the handle AdManager returns in item.meta. Later binds reuse that handle and
 * point it at the current holder's presenter. The handle lives on the item rather than on the
 * holder, so a recycled view does not start a new request for an item that already has one.
 */
package app.dp.news.tab.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner as AdPlacement
import com.drakeet.multitype.ItemViewBinder as AdapterDelegate
import app.ad.event.dispatch.handler.AdManager
import app.ad.host.AdHostFactory
import app.ad.host.ViewGroupAdHost
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.download.model.ResultCallback
import app.appwidget.WidgetIds
import app.data.model2.Triple
import app.protect.strings.codec.runtime.StringDecoder

class NewsContainerDelegate(val requestManager: AdPlacement, val actionSink: ResultCallback<AdResult<AdRequest>>) : AdapterDelegate<Triple, NewsContainerDelegate.NewsContainerViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): NewsContainerViewHolder {
        val layout = FrameLayout(group.getContext())
        layout.setId(WidgetIds.news_container_layout)
        layout.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return NewsContainerViewHolder(layout)
    }

    override fun onBindViewHolder(holder: NewsContainerViewHolder, item: Triple) {
        val meta = item.meta
        // Request an ad on the first bind, otherwise rebind the existing one to this holder.
        if (meta == null) {
            val request = AdRequest(item.name, requestManager, item.first)
            request.parentRequest = item.second
            item.meta = AdManager.getInstance().requestAd(request, holder.presenter, actionSink)
        } else {
            // This branch needs first and second to be non-null; the !! operators throw
            // NullPointerException if either is null, while the request branch passes them on
            // without a check.
            meta.onAction(holder.presenter, item.first!!, item.second!!)
        }
    }

    class NewsContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout
        val presenter: ViewGroupAdHost

        init {
            container = view as FrameLayout
            // The host is created once per holder and wraps its container, so every bind gives the
            // ad the same host for that view.
            presenter = AdHostFactory.create(container)
        }
    }

    companion object {
        init {
            // Result intentionally unused.
            StringDecoder.decode(byteArrayOf(), 9)
        }
    }
}
