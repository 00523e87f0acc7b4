/*
 * Loads media buckets and paged media items from the device's image and video stores and publishes
 * the results through event holders. Both loaders query on the io pool inside withContext and post
 * their result only after that block returns. getBuckets fills bucketsLiveData, and getMediaData
 * fills videosLiveData whatever resource type it is asked for.
 */
package app.gallery.viewmodel

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.cleanup.ui.MediaLoader
import app.cleanup.model.SearchParams
import app.cleanup.model.Track
import app.common.util.Logger
import kotlinx.coroutines.withContext
import concurrent.pool.ThreadPools
import core.event.GoldEvent
import com.text.codec.table.core.StringDecoder
import StringTables.StringDecoder.StringDecoder as StringTablesDecoder

class GalleryRepository {

    /**
     * Among these holders, only bucketsLiveData and videosLiveData receive values in this class.
     */
    val mediaLiveData = GoldEvent<List<Track>>()
    val imagesLiveData = GoldEvent<List<Track>>()
    val videosLiveData = GoldEvent<List<Track>>()
    val bucketsLiveData = GoldEvent<List<SearchParams>>()

    /**
     * Posts image buckets first, led by an all-images aggregate, then the single all-videos
     * aggregate.
     */
    suspend fun getBuckets(context: Context) {
        val items = ArrayList<SearchParams>()

        withContext(ThreadPools.io) {
            val mediaLoader = MediaLoader.instance
            val imageConfig = mediaLoader.rowConfig
            val projection = imageConfig.imageProjection()
            val imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val imageBuckets = ArrayList<SearchParams>()

            // Aggregate bucket placed first; takes the first image bucket's extra
            val allImagesBucket = SearchParams().apply {
                label = StringTablesDecoder.decode(byteArrayOf(), 54)
                key = Int.MIN_VALUE.toString()
            }

            imageBuckets.add(allImagesBucket)

            try {
                val cursor = context.contentResolver.query(imagesUri, projection, null, null, StringDecoder.decode(byteArrayOf(), 24))
                cursor?.use {
                    it.moveToFirst()
                    do {
                        val bucket = imageConfig.readTrack(context, it)

                        // Duplicates are detected with contains, so SearchParams equality decides
                        // which rows count as one bucket.
                        if (!imageBuckets.contains(bucket)) {
                            // Only the first bucket added gives its extra to the aggregate, so the
                            // aggregate shows the first row's extra in the query's sort order.
                            if (allImagesBucket.extra.isNullOrEmpty()) {
                                allImagesBucket.extra = bucket.extra
                            }
                            imageBuckets.add(bucket)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // A failed image query is logged and swallowed, so the aggregate image bucket is
                // still posted, with an empty extra.
                Log.d(StringDecoder.decode(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 198) + e.message)
            }

            val videoProjection = mediaLoader.queryConfig.projection()

            val allVideosBucket = SearchParams().apply {
                token = StringTablesDecoder.decode(byteArrayOf(), 5)
                label = StringDecoder.decode(byteArrayOf(), 226)
                key = Int.MIN_VALUE.toString()
            }

            val videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            var bucketList = ArrayList<SearchParams>()

            try {
                val cursor = context.contentResolver.query(videosUri, videoProjection, null, null, StringTablesDecoder.decode(byteArrayOf(), 9))
                cursor?.use {
                    it.moveToFirst()
                    do {
                        // Each row is read only to fill the aggregate's extra; no per-bucket video
                        // entries are kept.
                        val bucket = mediaLoader.queryConfig.findVideo(context, cursor)
                        // Only the aggregate video bucket is listed
                        if (allVideosBucket.extra.isNullOrEmpty()) {
                            allVideosBucket.extra = bucket.extra
                            // The aggregate is added inside this guard, so with non-empty extras
                            // it is added once, when its extra is first filled.
                            bucketList.add(allVideosBucket)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // If the video query throws before any extra was set, the aggregate is still
                // added, so the video entry stays listed.
                if (allVideosBucket.extra.isNullOrEmpty()) {
                    bucketList.add(allVideosBucket)
                }
                Log.d(StringDecoder.decode(byteArrayOf(), 213), StringTablesDecoder.decode(byteArrayOf(), 222) + e.message)
            }

            // Items end up as the image buckets in order, aggregate first, followed by at most the
            // video aggregate on the normal path.
            items.addAll(imageBuckets)
            items.addAll(bucketList)
        }

        bucketsLiveData.postValue(items)
    }

    /**
     * Selects the query by resourceType. The third branch appends image results and then video
     * results for the same key, offset and count.
     */
    suspend fun getMediaData(context: Context, key: String, offset: Int, count: Int, resourceType: String) {
        val items = ArrayList<Track>()

        withContext(ThreadPools.io) {
            when (resourceType) {
                StringTablesDecoder.decode(byteArrayOf(), 220) -> {
                    items.addAll(MediaLoader.instance.queryMedia(context, key, offset, count))
                }
                StringTablesDecoder.decode(byteArrayOf(), 191) -> {
                    val mediaItems = MediaLoader.instance.queryMediaItems(context, key, offset, count)
                    mediaItems?.let { items.addAll(it) }
                }
                StringDecoder.decode(byteArrayOf(), 49) -> {
                    val mediaItems = MediaLoader.instance.queryMedia(context, key, offset, count)
                    val videoItems = MediaLoader.instance.queryMediaItems(context, key, offset, count)
                    mediaItems?.let { items.addAll(it) }
                    videoItems?.let { items.addAll(it) }
                }
                else -> Logger.logger.log(StringTablesDecoder.decode(byteArrayOf(), 190) + " " + StringDecoder.decode(byteArrayOf(), 79))
            }
        }
        // Every branch posts here, including image-only results.
        videosLiveData.postValue(items)
    }
}
