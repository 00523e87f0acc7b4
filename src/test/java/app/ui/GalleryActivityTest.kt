package app.ui

import android.content.ContentValues
import android.database.sqlite.SQLiteException
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.cleanup.model.Track
import app.cleanup.query.MediaRows
import app.cleanup.ui.RemoveStatusLambda
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    // the bin's record is written off the main thread; its failure lands here instead of the crash handler
    private val failures = LinkedBlockingQueue<Throwable>().also { queue ->
        Thread.setDefaultUncaughtExceptionHandler { _, e -> queue.add(e) }
    }

    private fun image(bucket: String, label: String, path: String) = ContentValues().apply {
        put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186), bucket)
        put(app.strings.decode.cipher.core.StringDecoder.decode(byteArrayOf(), 244), label)
        put(app.strings.decode.cipher.core.StringDecoder.decode(byteArrayOf(), 165), path)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // a photo, as the MediaStore query makes it (its uri marks it an image: the image prefix, the decoder's own text)
    private fun photo(id: Long, path: String) =
        Track(id, "p$id", path, 0L, common.strings.TextDecoder.decode(byteArrayOf(), 37), 1000L)

    @Test
    fun thePageListsTheAlbumsShowsTheFirstAndSendsASwipedPhotoToTheBin() {
        MediaRows.install()
        listOf(image("7", "Camera", "/p/a.jpg"), image("9", "Shots", "/p/b.jpg"))
            .forEach { context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }

        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        waitFor { activity.albumDialog?.items?.isNotEmpty() == true }
        // the album dialog lists all images, each image bucket and all videos; the first album is picked
        assertEquals(listOf(Int.MIN_VALUE.toString(), "7", "9", Int.MIN_VALUE.toString()), activity.albumDialog!!.items.map { it.key })
        assertEquals(Int.MIN_VALUE.toString(), activity.currentPath)
        // the album's media read stops at its hidden media type: the page shows its empty hint
        waitFor { activity.findViewById<View>(app.R.id.emptyView)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(app.R.id.emptyView)!!.visibility)

        // the repository's list reaches both carousels
        val file = File(context.cacheDir, "a.jpg").apply { writeText("jpeg") }
        val first = photo(1, file.path)
        val second = photo(2, "/p/b.jpg")
        activity.viewModel.mediaItems.value = listOf(first, second)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(first, second), activity.previewAdapter.items)
        assertEquals(listOf(first, second), activity.thumbnailAdapter.items)
        assertEquals(View.GONE, activity.findViewById<View>(app.R.id.emptyView)!!.visibility)

        // a swiped photo is copied aside, its MediaStore row removed, then the bin's record stops at the hidden schema SQL
        activity.removeToBin(first)
        val failure = failures.poll(10, TimeUnit.SECONDS)!!
        assertTrue(generateSequence(failure) { it.cause }.any { it is SQLiteException })
        assertTrue(File(context.cacheDir.path + app.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 174) + "a.jpg").exists())

        // once removed, the photo leaves both lists and counts in the summary (whose colour is hidden)
        RemoveStatusLambda(activity, first).invoke(RemoveStatus.REMOVED)
        waitFor { activity.removedItems.isNotEmpty() }
        assertEquals(listOf(second), activity.items)
        assertEquals(listOf(first), activity.removedItems)
        assertFalse(activity.items.contains(first))
    }

    @Test
    fun aRemovalWaitingOnConsentShowsThePhotoAgainWhenThePageComesBack() {
        MediaRows.install()
        val controller = Robolectric.buildActivity(GalleryActivity::class.java).setup()
        val activity = controller.get()
        // the page's own load of the first album comes first (and finds nothing)
        waitFor { activity.findViewById<View>(app.R.id.emptyView)!!.visibility == View.VISIBLE }
        val first = photo(1, "/p/a.jpg")
        val second = photo(2, "/p/b.jpg")
        activity.viewModel.mediaItems.value = listOf(first, second)
        shadowOf(Looper.getMainLooper()).idle()

        RemoveStatusLambda(activity, second).invoke(RemoveStatus.REJECT_BY_PERMISSION)
        assertEquals(listOf(first, second), activity.items)
        controller.pause().resume()
        assertEquals(1, activity.currentIndex)
        assertEquals(null, activity.refreshAction)
    }
}
