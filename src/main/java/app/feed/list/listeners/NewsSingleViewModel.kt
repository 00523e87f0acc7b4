/*
 * Loads paged news for one tab and publishes each result on the first-page or more-page event, and
 * spreads generated binder items through a list at regular gaps. loadNews launches a coroutine
 * that takes the cached news when the cached source index and tab match the request. Otherwise it
 * asks NewsLoadManager for the target page. A failed refresh is followed by loadFallbackNews.
 * addTypeItems and currentOffset share isPreload and insertedCount, so the gap spacing carries on
 * from one call to the next.
 */
package app.feed.list.listeners

import java.util.concurrent.atomic.AtomicInteger

import app.ad.cpu.bridge.ItemBinders
import app.core.strings.StringDecoder
import app.data.model2.Triple
import app.download.model.ApiResult as LoadResult
import app.fragment.host.FragmentRegistry
import app.fragment.host.FragmentTag
import app.ad.event.dispatch.log.EventLogger
import app.media.MediaItem
import news.data.PackageInitializer
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.ui.base2.BaseViewModel

import core.event.GoldEvent
import runtime.strings.StringTables

/**
 * 新闻单列表ViewModel
 */
class NewsSingleViewModel(
    private val repository: PackageInitializer  // ✅ 注入repository
) :
    BaseViewModel() {

    /**
     * Holds how many items come after the last inserted item, so the next call to addTypeItems can
     * keep the same gap.
     */
    private var _insertedCount = 0
    var insertedCount: Int
        get() = _insertedCount
        set(value) { _insertedCount = value }

    // 首页结果
    val firstPageResults = GoldEvent<LoadResult<List<MediaItem>>>()

    // 加载更多结果
    val morePageResults = GoldEvent<LoadResult<List<MediaItem>>>()

    // 页码计数器
    private val pageCounter = AtomicInteger(0)

    // 是否是预加载阶段
    private var isPreload: Boolean = true

    companion object {
        init {
            StringTables.decode(byteArrayOf(), 245)
            StringTables.decode(byteArrayOf(), 215)
        }
    }

    /**
     * 请求新闻数据，非空时作为首页结果发送
     */
    private suspend fun loadFallbackNews(
        pageToken: String?
    ) {
        // A null token falls back to a default channel type.
        val type = pageToken ?: StringDecoder.decode(byteArrayOf(), 87)

        val items = NewsLoadManager.getInstance().repository.loadChannels(type)
        // A null or empty channel list posts nothing, so observers keep the failed first-page
        // result.
        if (items != null && items.isNotEmpty()) {
            firstPageResults.post(LoadResult(0, StringDecoder.decode(byteArrayOf(), 42), items)
            )
        }
    }

    fun addTypeItems(needUpdate: Boolean, list: List<Any>): List<Any> {
        // When the registry is enabled, the same list instance is returned with nothing inserted.
        if(FragmentRegistry.getInstance().enabled) return list

        val realList = list.toMutableList()
        if (needUpdate) {
            isPreload = true
            insertedCount = 0
        }
        // Subtracting the trailing count makes the first gap continue the previous spacing. For
        // example, an offset of 4 with 1 trailing item inserts at index 3.
        val startIndex = currentOffset() - insertedCount
        var index = if (startIndex < 0) 0 else startIndex
        while (index < realList.size) {
            val item = Triple(
                StringTables.decode(byteArrayOf(), 65),
                ItemBinders.createRandomBinder(),
                ItemBinders.createDecoration()
            )
            realList.add(index, item)
            // Clearing this before the step means that every gap after the first uses cacheSize.
            // For example, with preloadCount 3, cacheSize 4 and 8 items, items go in at 3 and 8,
            // and insertedCount ends at 1.
            isPreload = false
            index += currentOffset() + 1
        }
        val endIndex = index - currentOffset()
        insertedCount = realList.size - endIndex
        return realList
    }

    /**
     * 加载新闻数据
     *
     * @param isRefresh 是否加载首页
     * @param type 新闻类型
     */
    fun loadNews(isRefresh: Boolean, type: String?) {
        launch {
            val targetPage = if (isRefresh) 1 else pageCounter.get() + 1
            val cacheManager = NewsCacheManager.getInstance()

            val result: LoadResult<List<MediaItem>> = if (
                cacheManager.cachedIndex == NewsLoadManager.getInstance().getSourceType() &&
                type == cacheManager.currentTab
            ) {
                val cachedData = cacheManager.cachedNews
                if (cachedData != null && cachedData.isNotEmpty()) {
                    EventLogger.log(FragmentTag, StringDecoder.decode(byteArrayOf(), 35), StringTables.decode(byteArrayOf(), 48))
                    // Clearing both cache fields means the cached page is served only once.
                    cacheManager.currentTab = null
                    cacheManager.cachedNews = null
                    LoadResult(0, StringDecoder.decode(byteArrayOf(), 42), cachedData)
                } else {
                    NewsLoadManager.getInstance().loadNews(type, targetPage)
                }
            } else {
                NewsLoadManager.getInstance().loadNews(type, targetPage)
            }

            if (result.isSuccess()) {
                // The counter moves only on success, so a failed load-more asks for the same page
                // again.
                pageCounter.set(targetPage)
            }

            if (isRefresh) {
                firstPageResults.post(result)
                if (!result.isSuccess()) {
                    // This runs after the failure has already been posted, so first-page observers
                    // may receive a second result.
                    loadFallbackNews(type)
                }
            } else {
                morePageResults.post(result)
            }
        }
    }

    /**
     * Gives the gap before the first insertion after a reset from preloadCount, and every later
     * gap from cacheSize.
     */
    fun currentOffset() = if (isPreload) FragmentRegistry.getInstance().preloadCount else FragmentRegistry.getInstance().cacheSize
}
