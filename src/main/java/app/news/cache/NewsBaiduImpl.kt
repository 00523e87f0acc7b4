/*
 * Supplies news feed pages, a recommend feed, fixed hot-list entries and an in-memory list cache
 * through the NewsDataSource interface, fetching pages with the Baidu NativeCPUManager.
 * loadNewsPage checks the page currently registered in FragmentRegistry, builds a CPUAdRequest
 * from a stored or newly generated user id and the reader font level, then suspends until the SDK
 * callback resumes it. saveNewsList and loadChannels share the companion's cache map, which holds
 * lists only weakly and only while FragmentRegistry reports cacheEnabled. loadRecommend reuses
 * loadNewsPage with the companion's defaultPair value as the channel id.
 */
package app.news.cache

import app.ad.cpu.bridge.NativeCpuAds.CpuAdCallback
import app.core.text.codec.strings.StringDecoder
import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.fragment.util.AppContextHolder
import app.fragment.util.PrefsHelper
import app.media.MediaItem
import app.media.NamedValue
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.reader.settings.FontSettings as FontSizeSettings
import lib.strings.TextDecoder
import news.data.source.NewsDataSource

class NewsBaiduImpl : NewsDataSource {
    /**
     * Runs on every construction, so the SDK permission flags are set before any NativeCPUManager
     * is created by loadNewsPage.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Every early exit returns an ApiResult with code 1 and a decoded message: no current page, a
     * page that is not type 1, or a page with an empty name, which is used as the SDK app id.
     */
    override suspend fun loadNewsPage(id: String, page: Int): ApiResult<List<MediaItem>> {
        return withContext(Dispatchers.IO) {
            val adHolder = FragmentRegistry.getInstance().getCurrentPage()
                ?: return@withContext ApiResult(1, StringDecoder.decode(byteArrayOf(), 46))
            if (!adHolder.isType(1)) return@withContext ApiResult(1, StringDecoder.decode(byteArrayOf(), 207))
            val appId = adHolder.name
            if (appId.isEmpty()) return@withContext ApiResult(1, StringDecoder.decode(byteArrayOf(), 153))
            // A non-numeric id falls back to channel 1022, so "1001" requests channel 1001 while
            // "abc" requests 1022.
            val newId = id.toIntOrNull() ?: 1022
            // The coroutine stays suspended until the NewsListResultCallback wrapped in
            // CpuAdCallback resumes the continuation, which turns the SDK callback into this
            // function's return value.
            suspendCoroutine<ApiResult<List<MediaItem>>> { continuation ->
                val nativeCPUManager = NativeCPUManager(
                    AppContextHolder.context,
                    appId,
                    CpuAdCallback(NewsListResultCallback<Any>(continuation))
                )
                val builder = CPUAdRequest.Builder()
                builder.setDownloadAppConfirmPolicy(1)
                //设置自定义用户标识
                var userID = PrefsHelper.getString(StringDecoder.decode(byteArrayOf(), 131))
                // When no user id is stored, one is built from a random UUID string with a decoded
                // substring removed, keeping its first 16 characters, and is then written to
                // PrefsHelper.
                if (userID.isEmpty()) {
                    userID = UUID.randomUUID()
                        .toString()
                        .replace(StringDecoder.decode(byteArrayOf(), 192), "")
                        .substring(0, 16)
                    PrefsHelper.put(StringDecoder.decode(byteArrayOf(), 75), userID)
                }
                builder.setCustomUserId(userID)
                // Maps the reader font level to the landing-page font size: 1 gives LARGE, 2 gives
                // EXTRA_LARGE, and any other value, such as 0 or 3, gives REGULAR.
                when (FontSizeSettings.getInstance().fontLevel) {
                    1 -> {
                        builder.setLpFontSize(CpuLpFontSize.LARGE)
                    }

                    2 -> {
                        builder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                    }

                    else -> {
                        builder.setLpFontSize(CpuLpFontSize.REGULAR)
                    }
                }
                // The request parameters and the 10000 ms (10 second) timeout are applied before
                // loadAd, so the request is sent with them.
                nativeCPUManager.setRequestParameter(builder.build())
                nativeCPUManager.setRequestTimeoutMillis(10000)
                // Requests the given page number for the channel id resolved above.
                nativeCPUManager.loadAd(page, newId, true)
            } ?: ApiResult(1, TextDecoder.decode(byteArrayOf(), 60))
        }
    }

    /**
     * Returns the cached list only when caching is enabled and an entry exists; otherwise null,
     * and also null when the weak reference has already been cleared by garbage collection.
     */
    override suspend fun loadChannels(id: String): List<MediaItem>? {
        if (FragmentRegistry.getInstance().cacheEnabled) {
            val weakReference = cache[id]
            if (weakReference != null) {
                return weakReference.get()
            }
        }
        return null
    }

    /**
     * Caches only when caching is enabled and the list is non-null, returning true exactly in that
     * case; a null list or disabled cache leaves the map untouched and returns false.
     */
    override suspend fun saveNewsList(id: String, recommended: List<MediaItem>?): Boolean {
        val saveNewsList =
            FragmentRegistry.getInstance().cacheEnabled && recommended != null
        if (saveNewsList) {
            // The list is held weakly, so once nothing else references it the entry reads back as
            // null in loadChannels; saving the same id again replaces the old entry.
            cache[id] = WeakReference<List<MediaItem>?>(recommended)
        }
        return saveNewsList
    }

    /**
     * If defaultPair.value does not parse as an integer, loadNewsPage falls back to channel 1022.
     */
    override suspend fun loadRecommend(page: Int): ApiResult<List<MediaItem>> {
        return loadNewsPage(defaultPair.value, page)
    }

    /**
     * Builds a fixed list of name and value pairs: loadType 0 yields 12 entries, 2 yields 8, and
     * any other value yields an empty list, while the result code is 0 in all cases.
     */
    override suspend fun loadHotList(loadType: Int): ApiResult<List<NamedValue>> {
        val list: MutableList<NamedValue> = ArrayList()
        when (loadType) {
            0 -> {
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 158),
                        StringDecoder.decode(byteArrayOf(), 183)
                    )
                )
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 119),
                        StringDecoder.decode(byteArrayOf(), 208)
                    )
                )
                list.add(
                    NamedValue(
                        TextDecoder.decode(byteArrayOf(), 112),
                        StringDecoder.decode(byteArrayOf(), 93)
                    )
                )
                list.add(
                    NamedValue(
                        TextDecoder.decode(byteArrayOf(), 42),
                        TextDecoder.decode(byteArrayOf(), 246)
                    )
                )
                list.add(
                    NamedValue(
                        TextDecoder.decode(byteArrayOf(), 19),
                        TextDecoder.decode(byteArrayOf(), 113)
                    )
                )
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 5),
                        StringDecoder.decode(byteArrayOf(), 227)
                    )
                )
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 78),
                        TextDecoder.decode(byteArrayOf(), 203)
                    )
                )
                list.add(
                    NamedValue(
                        TextDecoder.decode(byteArrayOf(), 143),
                        TextDecoder.decode(byteArrayOf(), 22)
                    )
                )
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 138),
                        TextDecoder.decode(byteArrayOf(), 77)
                    )
                )
                list.add(
                    NamedValue(
                        TextDecoder.decode(byteArrayOf(), 184),
                        StringDecoder.decode(byteArrayOf(), 66)
                    )
                )
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 52),
                        TextDecoder.decode(byteArrayOf(), 58)
                    )
                )
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 47),
                        StringDecoder.decode(byteArrayOf(), 180)
                    )
                )
            }
            2 -> {
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 4),
                        TextDecoder.decode(byteArrayOf(), 1)
                    )
                )
                list.add(
                    NamedValue(
                        TextDecoder.decode(byteArrayOf(), 141),
                        StringDecoder.decode(byteArrayOf(), 144)
                    )
                )
                list.add(
                    NamedValue(
                        TextDecoder.decode(byteArrayOf(), 254),
                        TextDecoder.decode(byteArrayOf(), 43)
                    )
                )
                list.add(
                    NamedValue(
                        TextDecoder.decode(byteArrayOf(), 91),
                        TextDecoder.decode(byteArrayOf(), 203)
                    )
                )
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 231),
                        TextDecoder.decode(byteArrayOf(), 167)
                    )
                )
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 99),
                        TextDecoder.decode(byteArrayOf(), 63)
                    )
                )
                list.add(
                    NamedValue(
                        TextDecoder.decode(byteArrayOf(), 241),
                        TextDecoder.decode(byteArrayOf(), 138)
                    )
                )
                list.add(
                    NamedValue(
                        StringDecoder.decode(byteArrayOf(), 189),
                        StringDecoder.decode(byteArrayOf(), 193)
                    )
                )
            }
        }
        return ApiResult(0, StringDecoder.decode(byteArrayOf(), 42), list)
    }

    companion object {
        /**
         * Creates one shared NewsBaiduImpl on the first read of its value; Kotlin's default lazy
         * mode synchronizes that first creation.
         */
        val instanceLazy = lazy { NewsBaiduImpl() }

        val defaultPair = NamedValue(
            StringDecoder.decode(byteArrayOf(), 46),
            StringDecoder.decode(byteArrayOf(), 56)
        )
        /**
         * Shared by saveNewsList and loadChannels for all instances, keyed by channel id, with
         * weakly held values.
         */
        val cache: MutableMap<String?, WeakReference<List<MediaItem>?>?> = HashMap()

        init {
            TextDecoder.decode(byteArrayOf(), 97)
        }
    }
}
