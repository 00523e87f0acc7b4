/*
 * Supplies ViewPager2 pages, one per Comment item, each keyed by that item's code. createFragment
 * gets a FeedSettings from PageEmitter by blocking. A non-empty label makes the page a routed
 * service fragment. Otherwise it builds a NewsFeedFragment and configures it with one of four
 * handlers, chosen by the enabled flag and by whether an ad cache exists.
 */
package app.ads.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.page.host.owner.scope.Owner
import app.common.util.android.context.ext.ownerOf
import dagger.internal.Preconditions.checkBuilderRequirement as trace
import app.ad.cpu.feed.CpuAdClickHandler
import app.settings.AdConfig
import app.web2.RouteNavigator
import io.reactivex.rxjava3.core.Observable

@Suppress("DEPRECATION")
class PagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<Comment>,
    private val host: Owner,
    private val config: AdConfig,
    private val enabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment {
        val key = items[position].code
        val loader = ChannelConfig(host.context, key, config, enabled)
        val channel = Observable.create(PageEmitter<FeedSettings>(loader))
        // PageEmitter calls onNext inside subscribe, so blockingFirst returns on the calling
        // thread without waiting on another thread.
        val settings = channel.blockingFirst()
        // A label takes precedence, and the enabled flag and ad cache are then not consulted.
        return if (!settings.label.isNullOrEmpty()) {
            val request = RouteNavigator.RouteRequest(settings.label!!)
            RouteNavigator.resolveService(request) as Fragment
        } else {
            val adCache = settings.adCache
            val hasCache = adCache != null
            // Enabled with a cache gives ConfigHolder, and enabled without one gives EventBinder,
            // both styled by AdFactory. Disabled with a cache gives TabPageFragment, and disabled
            // without one gives ViewBinder, both styled by Module.
            val handler = if (settings.enabled) {
                if (hasCache) {
                    // With a cache, the cache's current value becomes the request title. Without
                    // one, a NewsRequest carries only subtitle and owner.
                    val request = PageRequest(settings.subtitle, settings.context.ownerOf(), adCache!!.get())
                    val style = AdFactory()
                    // Dagger's checkBuilderRequirement, imported as trace, throws if the request
                    // is null.
                    trace(request, PageRequest::class.java)
                    ConfigHolder(request, style, null)
                } else {
                    val request = NewsRequest(settings.subtitle, settings.context.ownerOf())
                    val style = AdFactory()
                    trace(request, NewsRequest::class.java)
                    EventBinder(request, style, null)
                }
            } else if (hasCache) {
                val request = PageRequest(settings.subtitle, settings.context.ownerOf(), adCache!!.get())
                val style = Module()
                trace(request, PageRequest::class.java)
                TabPageFragment(request, style, null)
            } else {
                val request = NewsRequest(settings.subtitle, settings.context.ownerOf())
                val style = Module()
                trace(request, NewsRequest::class.java)
                ViewBinder(request, style, null)
            }
            // Wrap the listener when an ad cache is present.
            val listener = if (hasCache) CpuAdClickHandler(settings.listener) else settings.listener
            val fragment = NewsFeedFragment()
            // The handler configures the new fragment before any listener is assigned.
            handler.bind(fragment)
            // With no listener in the settings, the fragment's listener is left untouched.
            if (listener != null) {
                fragment.listener = listener
            }
            fragment
        }
    }
}
