/*
 * Tests the gallery preview activity. It is opened with an intent carrying a bundle that holds the
 * opened track and a list name under decoded keys. Items are fed through ItemsObserver2 instead of
 * the database, so paging, the indicator, the size text, the video dialog, deletion and closing
 * can be checked directly. Background database reads fail, so a default uncaught-exception handler
 * queues those failures for the restore test to search.
 */
package gallery.preview

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import album.dialog.VideoDialogFragment
import app.cleanup.ui.ItemsObserver2
import app.cleanup.ui.data.model.Track
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import androidx.viewpager2.widget.ViewPager2
import android.widget.VideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.text.StringCodec

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {

    // the page's list is read from the database off the main thread and stops at its hidden schema SQL;
    // the failures land here instead of the crash handler
    private val failures = java.util.concurrent.LinkedBlockingQueue<Throwable>().also { queue ->
        Thread.setDefaultUncaughtExceptionHandler { _, e -> queue.add(e) }
    }

    /**
     * Used as the third item's type so that its page is treated as a video.
     */
    private val video = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 169)
    /**
     * The size is 2048 bytes per id, so track(2) is 4096 bytes and shows as "4.0KB". The type
     * defaults to image/jpeg.
     */
    private fun track(id: Long, album: String = "image/jpeg") = Track(id, "/sdcard/$id", 2048L * id, album, 0L)

    private fun open(opened: Track): PreviewActivity {
        // The opened track and the list name travel in a bundle nested in the intent under a third
        // key.
        val extras = Bundle().apply {
            putParcelable(StringCodec.decode(byteArrayOf(), 240), opened)
            putString(StringCodec.decode(byteArrayOf(), 241), "images")
        }
        val intent = Intent().putExtra(StringCodec.decode(byteArrayOf(), 147), extras)
        return Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun theRouteOpensThePreviewAtTheOpenedItemAndPlaysAVideo() {
        val postcard = ARouter.getInstance().build("/gallery/preview")
        // completion resolves the route table entry, which fills destination without starting
        // anything.
        LogisticsCenter.completion(postcard)
        assertEquals(PreviewActivity::class.java, postcard.destination)

        val activity = open(track(2))
        // The opened track(2) is at index 1 of three, so the pager starts at 1 and the indicator
        // ends with 2/3.
        ItemsObserver2(activity).onChanged(listOf(track(1), track(2), track(3, video)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewPager2>(app.R.id.viewPager)!!.currentItem)
        assertTrue(activity.findViewById<TextView>(app.R.id.pageIndicator)!!.text.endsWith("2/3"))
        assertEquals("4.0KB", activity.findViewById<TextView>(app.R.id.sizeText)!!.text.toString())

        // the video page's play button opens the video dialog on the item's file
        activity.findViewById<ViewPager2>(app.R.id.viewPager)!!.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        // Rebinds the pages after the jump so that the holder for position 2 shows the video
        // track.
        activity.adapter.notifyDataSetChanged()
        val pager = activity.findViewById<ViewPager2>(app.R.id.viewPager)!!.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        // The pager's inner RecyclerView is measured and laid out by hand, so a view holder exists
        // for position 2.
        pager.measure(1080, 1920); pager.layout(0, 0, 1080, 1920)
        val holder = pager.findViewHolderForAdapterPosition(2)!!
        holder.itemView.findViewById<android.view.View>(app.R.id.contentView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<VideoDialogFragment>().single()
        // The dialog's VideoView gets the third track's path.
        assertEquals("/sdcard/3", shadowOf(dialog.requireView().findViewById<VideoView>(app.R.id.videoView)).videoPath)
    }

    @Test
    fun deleteAsksForConfirmationAndAnEmptyListClosesThePage() {
        val activity = open(track(1))
        ItemsObserver2(activity).onChanged(listOf(track(1)))
        activity.findViewById<TextView>(app.R.id.deleteButton)!!.performClick()
        // RecycledConfirmDialog's text stops at its hidden colour
        assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }

        // An empty list makes the page finish itself.
        ItemsObserver2(activity).onChanged(emptyList<Track>())
        assertTrue(activity.isFinishing)

        // recreated by the system, the dialog has lost its items: it closes instead of crashing
        val recreated = album.dialog.RecycledConfirmDialog()
        recreated.show(open(track(2)).supportFragmentManager, "recreated")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(recreated.isAdded)
    }

    @Test
    fun restorePutsThePhotoBackIntoThePicturesFolderThenItsRemovalFromTheBinStopsAtTheHiddenSchemaSql() {
        // Installs MediaRows so the image store query below returns rows that the test can count
        // after the restore.
        val rows = app.cleanup.query.MediaRows.install()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // A real file with the content "jpeg" lets the restored copy be checked by its content.
        val file = java.io.File(context.cacheDir, "kept.jpg").apply { writeText("jpeg") }
        // a trashed photo (its type starts with the image prefix) under the bin's copy
        val photo = Track(4, file.path, 0L, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 91), 0L)
        val activity = open(photo)
        ItemsObserver2(activity).onChanged(listOf(photo))
        activity.findViewById<TextView>(app.R.id.previewButton)!!.performClick()

        // Waits up to 10 seconds for each failure. It skips failures not thrown from
        // TrashItemDeleter and keeps the first one that is.
        val restore = generateSequence { failures.poll(10, java.util.concurrent.TimeUnit.SECONDS) }
            .first { e -> e.stackTrace.any { "TrashItemDeleter" in it.className } }
        // The cause chain has to reach an SQLiteException.
        assertTrue(generateSequence(restore) { it.cause }.any { it is android.database.sqlite.SQLiteException })
        // The path joins the media directory, a decoded folder part and the file name. Its content
        // shows the file was copied before the removal failed.
        val copy = java.io.File(app.fragment.util.FileUtils2.getMediaDirectory() + app.common.security.cipher.text.StringCipher.decode(byteArrayOf(), 73) + "kept.jpg")
        assertEquals("jpeg", copy.readText())
        // Exactly one image row is left after the restore.
        assertEquals(1, rows.query(app.cleanup.query.ImageMediaStore().getImageUri(), null, null, null, null).count)
    }
}
