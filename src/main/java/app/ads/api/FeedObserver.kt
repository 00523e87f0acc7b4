/*
 * Updates the news feed screen from each loading state. Success hands the items to the adapter,
 * stops the swipe-refresh spinner and removes any error view. Loading shows the spinner only while
 * the list is empty. Error stops the spinner and, when the list is empty, puts in one error view
 * whose ad slot is filled through AdManager with a randomly chosen template. The error view is
 * tagged with its layout id so that later states can find and remove it, and the Success and Error
 * states each log a message through the Tracking logger.
 */
package app.ads.api

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ad.event.dispatch.handler.AdManager
import app.ad.host.AdHostFactory
import app.ads.api.databinding.NewsFeedBinding
import ad.template.media.ImageTextAdTemplate
import ad.template.media.MediaAdTemplate
import ad.template.media.TemplateConstants
import app.lock.monitor.AppUrls as Tracking
import app.download.model.ResultCallback
import app.lib.android.base.common.state.StateValue
import app.tab.TabListAdapter
import android.view.View

class FeedObserver<T>(
    val fragment: NewsFeedFragment,
    val adapter: TabListAdapter
) : Observer<StateValue<List<Any>>> {
    override fun onChanged(v: StateValue<List<Any>>) {
        val b = fragment.binding
        val bind = b.swipeRefresh
        if (v is StateValue.Success) {
            adapter.submitList(v.data)
            bind.isRefreshing = false
            // Finds the error view left by an earlier Error state through the tag set when it was
            // added.
            bind.findViewWithTag<View>(R.layout.nf__layout_feed_error)?.let(bind::removeView)
            val logger = Tracking.logger()
            val bs = byteArrayOf()
            // Undo the XOR chain over the bytes.
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (166 xor bs[0].toInt()).toByte()
            logger.log(String(bs, Charsets.UTF_8))
        } else if (v is StateValue.Loading) {
            // The spinner appears only for a first load, not when reloading over items already
            // shown.
            if (adapter.itemCount == 0)
                bind.isRefreshing = true
        } else if (v is StateValue.Error) {
            bind.isRefreshing = false
            // With items already listed, an error keeps them on screen and adds no error view.
            if (adapter.itemCount == 0) {
                // Keeps pull-to-refresh usable, so the user can retry from the error screen.
                bind.isEnabled = true
                // one error view at a time: a new one takes the old one's place, a success takes it away
                bind.findViewWithTag<View>(R.layout.nf__layout_feed_error)?.let(bind::removeView)
                val view = View.inflate(bind.context, R.layout.nf__layout_feed_error, null)
                // This tag is what the removals on Success and on a later Error look for.
                view.tag = R.layout.nf__layout_feed_error
                bind.addView(view)
                val layout = view.findViewById<FrameLayout>(R.id.ad_container)
                if (layout != null) {
                    // Clears the container, so the slot holds only the ad about to be shown.
                    layout.removeAllViews()
                    val adManager = AdManager.getInstance()
                    val bs = byteArrayOf()
                    // Undo the XOR chain over the bytes.
                    for (i in 11 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (20 xor bs[0].toInt()).toByte()
                    val adId = String(bs, Charsets.UTF_8)
                    val host = AdHostFactory.create(layout)
                    val owner = fragment.viewLifecycleOwner
                    val types = TemplateConstants.layoutIds
                    // The random index falls in 0 to size-1, so with three ids a draw of 0.7 gives
                    // 2.1, which truncates to index 2.
                    val type = types[(Math.random() * types.size).toInt()]
                    adManager.showAd(
                        adId, host, owner,
                        when (type) {
                            1 -> ImageTextAdTemplate()
                            2 -> ImageTextAdTemplate()
                            3 -> MediaAdTemplate()
                            else -> ImageTextAdTemplate()
                        },
                        callback = ResultCallback { }
                    )
                }
            }
            // Runs for every Error, whether or not the error view was added.
            val logger = Tracking.logger()
            val bs = byteArrayOf()
            // Undo the XOR chain over the bytes.
            for (i in 23 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (124 xor bs[0].toInt()).toByte()
            logger.log(String(bs, Charsets.UTF_8))
        }
    }
}
