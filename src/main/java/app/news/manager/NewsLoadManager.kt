/*
 * Loads a news list from one of two data sources, chosen from the current page's type code, and
 * for page 1 writes the list to that source's cache and logs the save outcome. The source is
 * chosen again on every read of repository, so the load and the save in one loadNews call each
 * pick it at that moment. One lazily created instance is shared through the companion.
 */
package app.news.manager

import app.download.model.ApiResult as LoadResult
import app.fragment.host.FragmentRegistry
import app.fragment.host.FragmentTag as HostLog
import app.media.MediaItem
import news.data.source.NewsDataSource
import app.news.cache.News360Impl
import app.news.cache.NewsBaiduImpl

/**
 * 新闻内容加载管理器
 *
 * 按当前页面的来源类型选择数据源加载新闻列表，第一页的结果会写入缓存。
 */
class NewsLoadManager {

    /**
     * Type code 1 selects the Baidu implementation; any other value, including the 0 used when no
     * page is current, selects the 360 one.
     */
    val repository: NewsDataSource
        get() = if (getSourceType() == 1) NewsBaiduImpl.instanceLazy.value else News360Impl.instance.value

    fun getSourceType(): Int {
        val currentItem = FragmentRegistry.getInstance().getCurrentPage()
        // Returns 0 when the registry has no current page.
        return currentItem?.getTypeCode() ?: 0
    }

    /**
     * 获取新闻内容
     *
     * @param category 分类名称，为 null 时加载推荐列表
     * @param page 页码
     * @return 加载结果
     */
    suspend fun loadNews(category: String?, page: Int): LoadResult<List<MediaItem>> {
        // A null category loads the recommended feed; otherwise the named category page is loaded.
        val result = if (category != null) {
            repository.loadNewsPage(category, page)
        } else {
            repository.loadRecommend(page)
        }

        // 如果是第一页，将结果持久化到本地缓存
        if (page == 1) {
            // The recommended feed has no category, so its cache key comes from this helper call
            // instead.
            val cacheKey = category ?: oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 161)
            // The save outcome only feeds the log line below and never changes the returned
            // result.
            val saved = repository.saveNewsList(cacheKey, result.value)
            HostLog.i(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 194),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 64) + saved
            )
        }

        return result
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still create a
         * single manager.
         */
        private val instanceLazy = lazy { NewsLoadManager() }

        // Evaluated once when the class is loaded.
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 79)
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 42)
        }

        fun getInstance(): NewsLoadManager = instanceLazy.value

        @get:JvmName("instance")
        val instance: NewsLoadManager get() = instanceLazy.value
    }
}
