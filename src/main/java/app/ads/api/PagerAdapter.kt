package app.ads.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.page.host.owner.scope.Owner
import app.common.util.android.context.ext.ownerOf
import app.common.util.android.context.ext.trace
import app.ad.cpu.feed.CpuAdClickHandler
import app.settings.AdConfig
import app.web2.RouteNavigator
import o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o0Oo0.o0Oo0

@Suppress("DEPRECATION")
class PagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val items: MutableList<Comment>,
    private val host: Owner,
    private val config: AdConfig,
    private val enabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment {
        val key = items[position].key
        val loader = ChannelConfig(host.context, key, config, enabled)
        val channel = o0Oo0(PageEmitter<FeedSettings>(loader))
        val settings = channel.o00oO0o()
        return if (!settings.label.isNullOrEmpty()) {
            val request = RouteNavigator.RouteRequest(settings.label!!)
            RouteNavigator.resolveService(request)
        } else {
            val adCache = settings.adCache
            val hasCache = adCache != null
            val handler = if (settings.enabled) {
                if (hasCache) {
                    val request = PageRequest(settings.subtitle, settings.context.ownerOf(), adCache!!.get())
                    val style = EnabledFeedStyle()
                    trace(request, PageRequest::class.java)
                    EnabledPageBinder(request, style, null)
                } else {
                    val request = NewsRequest(settings.subtitle, settings.context.ownerOf())
                    val style = EnabledFeedStyle()
                    trace(request, NewsRequest::class.java)
                    EnabledNewsBinder(request, style, null)
                }
            } else if (hasCache) {
                val request = PageRequest(settings.subtitle, settings.context.ownerOf(), adCache!!.get())
                val style = DefaultFeedStyle()
                trace(request, PageRequest::class.java)
                PageBinder(request, style, null)
            } else {
                val request = NewsRequest(settings.subtitle, settings.context.ownerOf())
                val style = DefaultFeedStyle()
                trace(request, NewsRequest::class.java)
                NewsBinder(request, style, null)
            }
            // Wrap the listener when an ad cache is present.
            val listener = if (hasCache) CpuAdClickHandler(settings.listener) else settings.listener
            val fragment = FeedFragment()
            handler.bind(fragment)
            if (listener != null) {
                fragment.clickListener = listener
            }
            fragment
        }
    }
}
