/*
 * Builds and sends a native content-ad request as a suspending call. fetchAds creates a
 * NativeCPUManager whose listener wraps the coroutine's continuation, so the result arrives only
 * when that callback resumes it. Request settings come from a stored custom user id, an optional
 * keyword filter and the reader's font level. The loader itself is a lazily created single
 * instance.
 */
package app.news.cache

import app.ad.cpu.bridge.NativeCpuAds.CpuAdCallback as CpuAdListenerAdapter
import app.download.model.ApiResult
import app.config.ConfigProvider
import app.fragment.util.AppContextHolder
import app.fragment.util.PrefsHelper
import app.media.MediaItem
import app.media.NamedValue
import app.news.cache.NewsListResultCallback as AdLoadCallback
import app.strings.StringTables
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import core.reader.settings.FontSettings
import core.strings.TextDecoder
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class NewsAdLoader private constructor() {

    companion object {
        /**
         * The constructor is private, so this lazy value is the only way to get a loader, and it
         * is built on first access.
         */
        val instanceLazy = lazy {
            NewsAdLoader()
        }
        val cipherParams: NamedValue = NamedValue(
            StringTables.StringDecoder.decode(byteArrayOf(), 128),
            StringTables.StringDecoder.decode(byteArrayOf(), 252)
        )
        val digestParams: NamedValue = NamedValue(
            TextDecoder.decode(byteArrayOf(), 24),
            TextDecoder.decode(byteArrayOf(), 5)
        )

        init {
            StringTables.StringDecoder.decode(byteArrayOf(), 253)
        }

        /**
         * This is an extension declared inside the companion, so callers need the companion in
         * scope and a loader instance as the receiver; the coroutine stays suspended until the
         * wrapped callback resumes it.
         */
        suspend fun NewsAdLoader.fetchAds(adCount: Int, placeId: String, pageNum: Int, listScene: Int, keyWords: String?): ApiResult<List<MediaItem>>? =
            suspendCoroutine<ApiResult<List<MediaItem>>> { continuation ->
                val manager = NativeCPUManager(
                    AppContextHolder.context,
                    placeId,
                    CpuAdListenerAdapter(AdLoadCallback<Any>(continuation))
                )
                val builder = CPUAdRequest.Builder()
                builder.setDownloadAppConfirmPolicy(1)
                var userId = PrefsHelper.getString(TextDecoder.decode(byteArrayOf(), 141))
                if (userId.isEmpty()) {
                    // First request: create and persist a 16-character custom user id
                    userId = UUID.randomUUID().toString()
                        .replace(StringTables.StringDecoder.decode(byteArrayOf(), 201), "")
                        .substring(0, 16)
                    PrefsHelper.put(StringTables.StringDecoder.decode(byteArrayOf(), 64), userId)
                }
                builder.setCustomUserId(userId)
                builder.setListScene(listScene)
                // Null or empty keywords leave the request without a keyword filter.
                if (!keyWords.isNullOrEmpty()) {
                    builder.setKeyWords(keyWords)
                }
                builder.addExtra(
                    StringTables.StringDecoder.decode(byteArrayOf(), 209),
                    TextDecoder.decode(byteArrayOf(), 194)
                )
                ConfigProvider.get()
                // Levels 0, 1 and 2 map to regular, large and extra-large landing-page text; any
                // other value, such as 3 or -1, falls back to regular.
                val fontLevel = FontSettings.getInstance().fontLevel
                builder.setLpFontSize(
                    when (fontLevel) {
                        0 -> CpuLpFontSize.REGULAR
                        1 -> CpuLpFontSize.LARGE
                        2 -> CpuLpFontSize.EXTRA_LARGE
                        else -> CpuLpFontSize.REGULAR
                    }
                )
                manager.setRequestParameter(builder.build())
                // Limits the ad request to 10000 milliseconds.
                manager.setRequestTimeoutMillis(10000)
                manager.loadAd(adCount, pageNum, true)
            }
    }
}
