/*
 * Builds the hot-list ad load for the current page: it checks that the page exists, has type 1 and
 * has a non-empty name, then asks the ad loader for ads for that channel.
 */
package app.core.api.news.data.source.impl

import app.fragment.host.FragmentRegistry
import app.media.MediaItem
import app.download.model.ApiResult as LoadResult
import app.news.cache.NewsAdLoader
import app.guard.strings.codec.impl.StringDecoder
import shield.text.EncodedText

object AdManagerHolder{

    /**
     * Each failed check returns early with a LoadResult of code 1 and a decoded message, and a
     * null from fetchAds falls back to the same shape.
     */
    suspend fun loadHot(adLoader : NewsAdLoader): LoadResult<List<MediaItem>> {
        val info = FragmentRegistry.getInstance().getCurrentPage()
            ?: return LoadResult(1, EncodedText.decode(byteArrayOf(), 229))
        if (!info.isType(1)) {
            return LoadResult(1, EncodedText.decode(byteArrayOf(), 199))
        }
        val channelName = info.name
        if (channelName.isEmpty()) {
            return LoadResult(1, EncodedText.decode(byteArrayOf(), 106))
        }
        // 1090 is used when the configured id is not a number
        return with(NewsAdLoader) { adLoader.fetchAds(1, channelName, cipherParams.value.toIntOrNull() ?: 1090, 19, null) }
        ?: LoadResult(1, StringDecoder.decode(byteArrayOf(), 225))
    }


}
