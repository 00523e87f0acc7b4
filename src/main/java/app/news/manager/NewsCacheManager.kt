package app.news.manager

import app.fragment.host.FragmentTag as EventLogger
import app.fragment.host.FragmentRegistry
import app.media.MediaItem
import app.media.NamedValue
import app.news.manager.NewsLoadManager as HotBaiduImpl
import app.download.model.ResultCallback
import app.fragment.util.PrefsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 唯一缓存新闻管理器，支持手动缓存
 */
class NewsCacheManager {

    /**
     * News list from the last successful load; it is left as is when a later load comes back null
     * or empty.
     */
    var cachedNews: List<MediaItem>? = null
    /**
     * Source type the cached tabs and news belong to. It is -1 after a failed refresh, so both
     * cache lookups miss.
     */
    var cachedIndex = -1
    var cachedTabs: List<NamedValue>? = null
    var currentTab: String? = null
    /**
     * True while a refresh runs. load() checks it to skip starting a second refresh.
     */
    val loading = AtomicBoolean(false)

    // 新闻索引未变且未超时则沿用缓存，否则重新缓存 tab 与新闻
    private suspend fun refreshIfStale(): Boolean {
        EventLogger.i(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 71),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 42)
        )
        // Every return path below sets this back to false.
        loading.set(true)
        val index = HotBaiduImpl.instance.getSourceType()
        val current = Date().time
        // Milliseconds since the last successful refresh. If no time is stored, the default of 0
        // makes the gap very large, so the cache counts as stale.
        val delta = current - PrefsHelper.prefs.getLong(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 78), 0L)
        val valid = FragmentRegistry.instance.timeoutMillis
        // Example: cachedIndex 2, index 2, delta 30000, timeoutMillis 60000. The cache is kept and
        // the method returns false, as it does on every path except a fresh load.
        if (index == cachedIndex && delta < valid) {
            EventLogger.e(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 121),
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(
                    byteArrayOf(13, 80), 80,
                    StringBuilder()
                        .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 97))
                        .append(delta)
                        .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 247))
                        .append(valid)
                )
            )
            loading.set(false)
            EventLogger.i(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 177),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149) + false
            )
            return false
        }
        // Resetting this makes cacheTab and cache skip their cached values and load again.
        cachedIndex = -1
        val tabs = cacheTab(index)
        if (tabs.isNullOrEmpty()) {
            EventLogger.e(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 211),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 203)
            )
            loading.set(false)
            EventLogger.i(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 177),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149) + false
            )
            return false
        }
        // News is loaded only for the first tab.
        val tabIndex = tabs[0].value
        val news = cache(index, tabIndex)
        if (news.isNullOrEmpty()) {
            loading.set(false)
            EventLogger.i(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 177),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149) + false
            )
            return false
        }
        // The source type and the refresh time are stored only after both tabs and news have
        // loaded.
        cachedIndex = index
        PrefsHelper.put(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 78), Date().time)
        loading.set(false)
        EventLogger.i(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 177),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149) + true
        )
        return true
    }

    /**
     * 后台缓存调用，需要在协程作用域内调用
     */
    suspend fun cache(newsIndex: Int, tabId: String): List<MediaItem>? {
        // A cached list is reused only when the source type matches. tabId is not compared.
        val cached = if (newsIndex == cachedIndex) cachedNews else null
        if (cached != null) return cached
        val result = HotBaiduImpl.instance.loadNews(tabId, 1)
        val news = result.value
        // A null or empty result is returned without replacing cachedNews or currentTab.
        if (news.isNullOrEmpty()) return news
        currentTab = tabId
        cachedNews = news
        return news
    }

    /**
     * Starts a refresh on the IO dispatcher and passes its true/false result to the callback.
     */
    fun load(callback: ResultCallback<Boolean>?) {
        // When a refresh is already running, the callback is not called.
        if (loading.get()) {
            EventLogger.i(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 13),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 212)
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val result = refreshIfStale()
            callback?.accept(result)
        }
    }

    /**
     * 获取频道 tab 列表，按新闻索引缓存
     */
    suspend fun cacheTab(newsIndex: Int): List<NamedValue>? {
        // Same rule as cache: the cached tabs are reused only for the matching source type.
        val cached = if (newsIndex == cachedIndex) cachedTabs else null
        if (cached != null) return cached

        val result = HotBaiduImpl.instance.repository.loadHotList(0)
        val news = result.value
        // Null or empty results leave cachedTabs unchanged.
        if (news.isNullOrEmpty()) return news
        cachedTabs = news
        return news
    }

    companion object {
        /**
         * Gives the getter the JVM name "instance", so Java can call it as instance().
         */
        @get:JvmName("instance")
        val instance by lazy { NewsCacheManager() }

        fun getInstance(): NewsCacheManager = instance
    }
}
