package app.news.cache

import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.media.MediaItem
import app.news.cache.StringTables

/**
 * 加载热搜新闻
 */
suspend fun HotBaiduLoadHotNews(impl: HotBaiduImpl, count: Int, channel: String): ApiResult<List<MediaItem>> {
    val item = FragmentRegistry.getInstance().getConfig()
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
    val i1 = HotBaiduImpl.defaults.timeoutMillis.toIntOrNull() ?: 1022
    return impl.loadHotList(
        position = count,
        type = label,
        limit = 15,
        category = channel,
        timeoutMillis = i1
    ) ?: ApiResult(1, StringTables.decode(ByteArray(0), 155))
}
