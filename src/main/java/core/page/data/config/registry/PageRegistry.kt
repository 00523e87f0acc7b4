package core.page.data.config.registry

import app.asset.cache.AssetCache
import app.tabs.pager.item.TabItem

/**
 * The tab pages the app knows (by type, kept in [AssetCache]) and the pages config the server gave.
 */
class PageRegistry private constructor() {

    /** The server's pages config; null until one has been loaded. */
    @Volatile
    var currentConfig: PageConfig? = null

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
