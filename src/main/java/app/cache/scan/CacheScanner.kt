package app.cache.scan

import app.item.model.ItemInfo
import app.download.model.MediaItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * Scans device for cached files belonging to installed apps.
 */
interface CacheScanner {
    /**
     * @param items map of packageName → list of cache entries for that app
     * @param filterPosition value passed on to every result, -1 when not given
     * @param callback called once per app with the grouped result
     */
    fun scanCaches(items: Map<String, List<ItemInfo>>, filterPosition: Int = -1, callback: Consumer<MediaItem>)
}
