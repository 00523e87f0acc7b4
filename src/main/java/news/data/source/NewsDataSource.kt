/*
 * Declares the suspend operations a news source provides: paged news, channels, recommendations
 * and hot lists, plus saving a news list under a key.
 */
package news.data.source

import app.media.MediaItem
import app.media.NamedValue
import app.download.model.ApiResult as LoadResult

interface NewsDataSource {
    suspend fun loadNewsPage(key: String, int: Int): LoadResult<List<MediaItem>>

    suspend fun loadChannels(key: String): List<MediaItem>?

    suspend fun saveNewsList(key: String, list: List<MediaItem>?): Boolean

    suspend fun loadRecommend(int: Int): LoadResult<List<MediaItem>>

    suspend fun loadHotList(int: Int): LoadResult<List<NamedValue>>
}
