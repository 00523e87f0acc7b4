package core.page.data.config.registry

import app.asset.cache.AssetCache
import app.config.online.ApiSessionManager
import app.tabs.pager.item.TabItem

/**
 * The tab pages the app knows (by type, kept in [AssetCache]) and the pages config the server gave.
 */
class PageRegistry private constructor() {

    /** The server's pages config: the tabs of the online config's session; null until one has been loaded. */
    val currentConfig: PageConfig?
        get() = ApiSessionManager.getSession().contentConfig?.let { PageConfig.of(it) }

    val items: MutableMap<Int, TabItem>
        get() = AssetCache.instance.entryMap

    fun register(item: TabItem) {
        AssetCache.instance.putEntry(item)
    }

    companion object {
        private val registry by lazy { PageRegistry() }

        @JvmStatic
        fun getInstance(): PageRegistry = registry
    }
}
