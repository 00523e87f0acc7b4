/*
 * Loads pages of news off the main thread and splices extra entries into result lists at
 * intervals. loadNews picks a page number from loadedCount, runs the load on the IO dispatcher,
 * and posts every result to refreshedPages or appendedPages, depending on the refresh flag.
 * insertItems carries its spacing across calls through pageOffset and firstLoad. Because of that,
 * a new list must start with refresh set to true.
 */
package app.hot.input.listener

import app.ad.cpu.bridge.ItemBinders
import news.data.NewsRepositoryHolder
import app.news.cache.HotBaiduLoadHotNews
import app.data.model2.Triple as AdItem
import app.fragment.host.FragmentRegistry
import app.media.MediaItem
import app.media.MediaPresenter
import app.download.model.ApiResult
import app.ui.base2.BaseViewModel
import com.guard.strings.codec.impl.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.event.GoldEvent
import java.util.concurrent.atomic.AtomicInteger

class NewsViewModel(val webState: NewsRepositoryHolder) : BaseViewModel() {
    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 203)
            StringCipher.decode(byteArrayOf(), 150)
        }
    }
    /**
     * Counts the items after the last inserted entry. The next call uses it to shorten its first
     * gap.
     */
    private var pageOffset = 0
    var dataSource: MediaPresenter? = null
    val refreshedPages = GoldEvent<ApiResult<List<MediaItem>>>()
    val appendedPages = GoldEvent<ApiResult<List<MediaItem>>>()
    /**
     * Holds the last page number that loaded successfully, and is 0 before any load.
     */
    private var loadedCount = AtomicInteger(0)
    var firstLoad = true
    var url = ""
    var currentTitle = ""

    fun loadNews(refresh: Boolean) {
        launch {
            // A refresh always asks for page 1. Otherwise the next page is asked for: after pages
            // 1 and 2 succeed, page 3 is requested.
            val page = if (refresh) {
                1
            } else {
                loadedCount.get() + 1
            }

            val repository = webState.repository.value
            val result = withContext(Dispatchers.IO) { HotBaiduLoadHotNews(repository, page, currentTitle) }
            // A failed page leaves loadedCount alone, so the next append retries the same page
            // number.
            if (result.isSuccess()) {
                loadedCount.set(page)
            }

            // Failures are posted too, so observers must check the result themselves.
            if (refresh) {
                refreshedPages.post(result)
            } else {
                appendedPages.post(result)
            }
        }
    }

    // Inserts an extra entry after every page-size items; the items left over after the last
    // inserted entry are carried over to the next call through pageOffset.
    fun insertItems(refresh: Boolean, results: List<Any>): List<Any> {
        val mutableResults = results.toMutableList()
        if (refresh) {
            pageOffset = 0
            firstLoad = true
        }

        // With preloadCount and cacheSize both 5 and 12 items, entries go in at 5 and 11. That
        // leaves 14 items and pageOffset 2, so the next call inserts at index 3.
        var i = getPageSize() - pageOffset
        // Clamps when the carried count is larger than the current page size, for example after
        // the size switches from preloadCount to cacheSize.
        if (i < 0) {
            i = 0
        }
        while (i < mutableResults.size) {
            mutableResults.add(i, AdItem(StringTables.StringDecoder.StringDecoder.decode(byteArrayOf(), 248), ItemBinders.createRandomBinder(), ItemBinders.createDecoration()))
            firstLoad = false
            i = getPageSize() + (i + 1)
        }
        // If nothing was inserted, i is still the page size minus the old offset. The whole list
        // then adds to the carried count.
        pageOffset = mutableResults.size - (i - getPageSize())
        return mutableResults
    }

    private fun getPageSize() : Int {
        return if (firstLoad) FragmentRegistry.getInstance().preloadCount else FragmentRegistry.getInstance().cacheSize
    }

}
