/*
 * Supplies news lists, recommendations and news categories through the NewsDataSource contract,
 * and keeps a cache file for each channel. Each network load runs on the IO dispatcher and first
 * checks the current page from FragmentRegistry. It then calls NewsApi synchronously with
 * blockingGet and turns the response wrapper into an ApiResult, with code 0 on success and 1
 * otherwise. News entries become MediaItem objects, and each item's NewsItemBinder opens the
 * article URL when a bound view is clicked. The cache is read or written only while the registry's
 * cacheEnabled flag is set.
 */
package app.news.cache

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import news.data.source.NewsDataSource
import app.news.api.NewsApi
import app.fragment.host.FragmentRegistry
import app.fragment.host.FragmentTag
import app.media.MediaItem
import app.media.NamedValue
import app.media.ViewBundle
import app.network.RetrofitFactory
import app.download.model.ApiResult
import app.download.model.ResultCallback
import app.fragment.util.AppContextHolder
import app.fragment.util.CacheFiles
import app.guard.text.codec.impl.StringDecoder
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import guard.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList

class News360Impl : NewsDataSource {
    /**
     * The Retrofit service is built on the first use of api. Its base URL comes from the
     * app.news.baseUrl system property and falls back to a decoded default.
     */
    private val serviceLazy: Lazy<NewsApi> = lazy {
        RetrofitFactory.createService(
            System.getProperty("app.news.baseUrl", StringDecoder.decode(byteArrayOf(), 134)),
            NewsApi::class.java,
            null
        )
    }
    private val api: NewsApi
        get() = serviceLazy.value

    /**
     * The file name is the MD5 of the channel, so each channel maps to one file in a fixed
     * subdirectory of the cache directory. Nothing here creates that directory.
     */
    fun getCacheFile(channel: String): File {
        val fileName = CacheFiles.md5(channel)
        val context = AppContextHolder.context
        val tabDir = File(CacheFiles.getCacheDirectory(context), TextDecoder.decode(byteArrayOf(), 62))
        return File(tabDir, fileName)
    }

    /**
     * Returns null whenever caching is disabled. Otherwise the cache read runs on the IO
     * dispatcher.
     */
    override suspend fun loadChannels(channel: String): List<MediaItem>? {
        val cacheEnabled = FragmentRegistry.getInstance().cacheEnabled
        FragmentTag.i(
            StringDecoder.decode(byteArrayOf(), 174),
            StringDecoder.decode(byteArrayOf(), 231) + cacheEnabled
        )
        if (cacheEnabled) {
            return withContext(Dispatchers.IO) {
                readFromCache(channel)
            }
        }
        return null
    }

    /**
     * Writes only when caching is on and data is non-null, and an empty list is still handed to
     * the writer. Null data is logged with a size of 0 and returns false.
     */
    override suspend fun saveNewsList(channel: String, data: List<MediaItem>?): Boolean {
        val cacheEnabled = FragmentRegistry.getInstance().cacheEnabled
        FragmentTag.i(
            TextDecoder.decode(byteArrayOf(), 170),
            "${TextDecoder.decode(byteArrayOf(), 187)}$cacheEnabled${TextDecoder.decode(byteArrayOf(), 27)}${data?.size ?: 0}"
        )
        if (cacheEnabled && data != null) {
            return withContext(Dispatchers.IO) {
                News360WriteToCache(data, this@News360Impl, channel)
            }
        }
        return false
    }

    /**
     * A null wrapper, which is what a failed request produces, gives code 1. A null or empty inner
     * list also gives code 1. Otherwise every News becomes a MediaItem and the result has code 0.
     */
    private fun toResult(warp: HttpResponseWarp<List<News>>?): ApiResult<List<MediaItem>> {
        if (warp == null) {
            return ApiResult(1, TextDecoder.decode(byteArrayOf(), 184))
        }
        val list = warp.data?.data
        if (list.isNullOrEmpty()) {
            return ApiResult(1, TextDecoder.decode(byteArrayOf(), 128))
        }
        val data = list.mapTo(ArrayList<MediaItem>()) { newsEntity ->
            MediaItem().apply {
                name = newsEntity.title
                source = ""
                artist = newsEntity.from
                album = newsEntity.timestamp
                tags = newsEntity.imageUrls
                extra = newsEntity.url
                label = StringDecoder.decode(byteArrayOf(), 67)
                // Each item gets its own binder that holds the item, so a click opens the URL
                // stored in that item's extra.
                viewBundle = NewsItemBinder(this)
                // Type 1 marks items with at least one image URL. For example, two imageUrls give
                // 1, while null or empty imageUrls give 0.
                type = if ((tags?.size ?: 0) > 0) 1 else 0
            }
        }
        return ApiResult(0, message = StringDecoder.decode(byteArrayOf(), 42), value = data)
    }

    override suspend fun loadNewsPage(
        channel: String,
        page: Int
    ): ApiResult<List<MediaItem>> = withContext(Dispatchers.IO) {
        // A request needs a current page of type 0. That page's url, title, subtitle, summary and
        // label are passed as request parameters.
        val config = FragmentRegistry.getInstance().getCurrentPage()
            ?: return@withContext ApiResult(1, TextDecoder.decode(byteArrayOf(), 204))
        if (!config.isType(0)) {
            return@withContext ApiResult(1, StringDecoder.decode(byteArrayOf(), 155))
        }
        // blockingGet waits for the call on the IO thread. Any thrown error is printed and becomes
        // null, which toResult reports as code 1.
        val warp = runCatching {
            api.fetchNewsList(
                config.url, config.title,
                channel, config.subtitle, config.summary, config.label
            ).blockingGet()
        }.onFailure { it.printStackTrace() }.getOrNull()
        return@withContext toResult(warp)
    }

    /**
     * Follows the same flow as loadNewsPage but sends no channel, and id is not used.
     */
    override suspend fun loadRecommend(id: Int): ApiResult<List<MediaItem>> = withContext(Dispatchers.IO) {
        val config = FragmentRegistry.getInstance().getCurrentPage()
            ?: return@withContext ApiResult(1, TextDecoder.decode(byteArrayOf(), 222))
        if (!config.isType(0)) {
            return@withContext ApiResult(1, StringDecoder.decode(byteArrayOf(), 18))
        }
        val warp = runCatching {
            api.fetchQihooNewsList(
                config.url, config.title,
                config.subtitle, config.summary, config.label
            ).blockingGet()
        }.onFailure { it.printStackTrace() }.getOrNull()
        return@withContext toResult(warp)
    }

    override suspend fun loadHotList(id: Int): ApiResult<List<NamedValue>> = withContext(Dispatchers.IO) {
        val config = FragmentRegistry.getInstance().getCurrentPage()
            ?: return@withContext ApiResult(1, TextDecoder.decode(byteArrayOf(), 177))
        if (!config.isType(0)) {
            return@withContext ApiResult(1, TextDecoder.decode(byteArrayOf(), 220))
        }
        val dataWarp = runCatching {
            api.fetchNewsCategories(
                config.url, config.title,
                config.subtitle, config.summary, config.label
            ).blockingGet()
        }.onFailure { it.printStackTrace() }.getOrNull()
            ?: return@withContext ApiResult(1, StringDecoder.decode(byteArrayOf(), 126))
        // A null category list and an empty one both give code 1 with the same message.
        val cates = dataWarp.data ?: return@withContext ApiResult(1, StringDecoder.decode(byteArrayOf(), 71))
        if (cates.isEmpty())
            return@withContext ApiResult(1, StringDecoder.decode(byteArrayOf(), 71))
        // Only categories whose available flag is true are kept, each as a NamedValue of name and
        // c. If none are available, the result is still code 0 with an empty list.
        val data = cates.mapNotNullTo(ArrayList<NamedValue>()) { news ->
            news.takeIf { it.available }?.let { newsCate ->
                NamedValue(newsCate.name, newsCate.c)
            }
        }
        return@withContext ApiResult(0, message = StringDecoder.decode(byteArrayOf(), 42), value = data)
    }

    /**
     * Receives a ViewBundle through accept and sets the item's click handler on every view in it.
     */
    class NewsItemBinder(val newsEntity: MediaItem) : ResultCallback<Any> {
        private var currentId: String = ""
        /**
         * Starts as the application context, which is why the intent adds FLAG_ACTIVITY_NEW_TASK.
         * accept replaces it with the anchor view's context.
         */
        private var context: Context = AppContextHolder.context
        /**
         * Resolved once, on first access, with whatever currentId holds at that moment, so a read
         * before accept uses the empty id.
         */
        private val prefs by lazy {
            FragmentRegistry.getInstance().getEntry(currentId)
        }
        private val clickListener = View.OnClickListener {
            val url = newsEntity.extra
            if (!url.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * The cast throws ClassCastException if value is not a ViewBundle.
         */
        override fun accept(value: Any) {
            value as ViewBundle
            this.currentId = value.label
            this.context = value.anchor.context
            value.views.forEach { viewHolder ->
                viewHolder.setOnClickListener(clickListener)
            }
        }

    }

    companion object {
        /**
         * A shared instance that is created the first time its value is read.
         */
        @JvmField
        val instance: Lazy<News360Impl> = lazy {
            News360Impl()
        }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 100)
        }
    }
}
