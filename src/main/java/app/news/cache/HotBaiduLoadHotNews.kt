/*
 * Fetches a list of media items for the page currently shown by FragmentRegistry, using the page's
 * label as the place id and channel as keywords. Any failed check, or a null reply from fetchAds,
 * returns an ApiResult with code 1 and a decoded message.
 */
package app.news.cache

import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.media.MediaItem
import app.news.cache.StringTables
import app.news.cache.NewsAdLoader.Companion.fetchAds

/**
 * 加载热搜新闻
 */
suspend fun HotBaiduLoadHotNews(impl: NewsAdLoader, count: Int, channel: String): ApiResult<List<MediaItem>> {
    val item = FragmentRegistry.getInstance().getCurrentPage()
    if (item == null) {
        return ApiResult(1, StringDecoder.decode(ByteArray(0), 224))
    }
    if (!item.isType(type = 1)) {
        return ApiResult(1, StringDecoder.decode(ByteArray(0), 21))
    }
    val label = item.label
    if (label.isEmpty()) {
        return ApiResult(1, StringDecoder.decode(ByteArray(0), 73))
    }
    // A digestParams value that does not parse as an Int, such as "abc", falls back to 1022 as the
    // page number.
    val i1 = NewsAdLoader.digestParams.value.toIntOrNull() ?: 1022
    return impl.fetchAds(
        adCount = count,
        placeId = label,
        pageNum = i1,
        listScene = 15,
        keyWords = channel
    ) ?: ApiResult(1, StringTables.decode(ByteArray(0), 155))
}
