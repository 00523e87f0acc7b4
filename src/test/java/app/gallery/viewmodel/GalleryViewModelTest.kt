/*
 * Seeds Robolectric's media provider with three images in two buckets and one video, then checks
 * the bucket list GalleryViewModel builds from them. MediaRows.install is called before any insert
 * or query. The view model publishes to bucketItems off the calling flow, so the test polls that
 * LiveData while idling the main looper.
 */
package app.gallery.viewmodel

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import app.cleanup.query.MediaRows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    /**
     * The Robolectric application whose content resolver both the inserts and the view model use.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds one image row; the three column names are computed by calls and take the bucket id,
     * its label and the file path.
     */
    private fun image(bucket: String, label: String, path: String) = ContentValues().apply {
        put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186), bucket)
        put(app.strings.decode.cipher.core.StringDecoder.decode(byteArrayOf(), 244), label)
        put(app.strings.decode.cipher.core.StringDecoder.decode(byteArrayOf(), 165), path)
    }

    @Test
    fun bucketsListAllImagesFirstThenEachImageBucketOnceThenAllVideos() {
        MediaRows.install()
        listOf(image("7", "Camera", "/p/a.jpg"), image("9", "Shots", "/p/b.jpg"), image("7", "Camera", "/p/c.jpg"))
            .forEach { context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }
        // The video row's two computed columns take a bucket id and a path.
        val video = ContentValues().apply {
            put(app.core.text.codec.strings.StringDecoder.decode(byteArrayOf(), 64), "3")
            put(app.core.text.codec.strings.StringDecoder.decode(byteArrayOf(), 78), "/v/a.mp4")
        }
        context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video)

        val viewModel = GalleryViewModel.GalleryFactory(GalleryRepository()).create(GalleryViewModel::class.java)
        viewModel.getBuckets(context)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds; bucketItems stays null until the load posts its result.
        while (viewModel.bucketItems.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val buckets = viewModel.bucketItems.value!!
        // Int.MIN_VALUE marks the two aggregate entries, all images first and all videos last;
        // bucket 7 appears once though two images carry it, and it comes before 9.
        assertEquals(listOf(Int.MIN_VALUE.toString(), "7", "9", Int.MIN_VALUE.toString()), buckets.map { it.key })
        assertEquals(listOf("Camera", "Shots"), buckets.subList(1, 3).map { it.label })
        // the aggregate bucket shows the first image bucket's cover; each bucket counts the images
        assertEquals("/p/a.jpg", buckets[0].extra)
        assertEquals(3, buckets[1].priority)
        // all videos, under the first video's cover
        assertEquals("/v/a.mp4", buckets[3].extra)
    }
}
