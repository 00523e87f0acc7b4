package gallery.recycled

import android.database.sqlite.SQLiteException
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.cleanup.ui.CleanupFragment
import app.cleanup.ui.data.model.Track
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import app.selection.SelectionStore
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RecycledGalleryActivityTest {

    // each page's list is read from the database off the main thread; the failures land here instead of the crash handler
    private val failures = LinkedBlockingQueue<Throwable>().also { queue ->
        Thread.setDefaultUncaughtExceptionHandler { _, e -> queue.add(e) }
    }

    private fun image(id: Long) = Track(id, "/sdcard/$id.jpg", 0L, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 91), System.currentTimeMillis())

    @Test
    fun theRouteOpensTheBinWithItsTwoPagesAndASelectionEnablesItsButtons() {
        val postcard = ARouter.getInstance().build("/gallery/recycled")
        LogisticsCenter.completion(postcard)
        assertEquals(RecycledGalleryActivity::class.java, postcard.destination)

        val activity = Robolectric.buildActivity(RecycledGalleryActivity::class.java).setup().get()
        assertEquals(2, activity.findViewById<TabLayout>(app.R.id.tabLayout)!!.tabCount)
        assertEquals(2, activity.findViewById<ViewPager>(app.R.id.viewPager)!!.adapter!!.count)
        val deleteText = activity.findViewById<TextView>(app.R.id.deleteText)!!
        assertTrue(activity.supportFragmentManager.fragments.any { it is CleanupFragment })
        // the trashed items' read stops at the database's hidden schema SQL
        // opening the bin also starts its purge of old items, whose read stops there too
        val reads = listOf(failures.poll(10, TimeUnit.SECONDS)!!, failures.poll(10, TimeUnit.SECONDS)!!)
        assertTrue(reads.all { e -> generateSequence(e) { it.cause }.any { it is SQLiteException } })
        assertTrue(reads.any { e -> e.stackTrace.any { "CleanRecycledDataJob" in it.className } })
        // nothing selected: restore and delete are off
        SelectionStore.getInstance().selectedItems.value = emptyList()
        assertEquals(0.5f, deleteText.alpha)

        // a selected photo is listed as a photo (its type starts with the image prefix) and turns them on
        SelectionStore.getInstance().selectedItems.value = listOf(image(1))
        assertEquals(listOf(image(1)), activity.checkedItems)
        assertTrue(activity.uncheckedItems.isEmpty())
        assertEquals(1.0f, deleteText.alpha)
        assertTrue(activity.findViewById<TextView>(app.R.id.restoreText)!!.isClickable)
    }

    @Test
    fun deleteAsksForConfirmationWhoseTextStopsAtItsHiddenColour() {
        val activity = Robolectric.buildActivity(RecycledGalleryActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(app.R.id.viewPager)!!.currentItem = 1
        SelectionStore.getInstance().selectedItems.value = listOf(Track(2, "/sdcard/2.mp4", 1000L, "video/mp4", System.currentTimeMillis()))
        activity.findViewById<TextView>(app.R.id.deleteText)!!.performClick()
        assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
    }
}
