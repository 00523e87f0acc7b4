/*
 * Runs DocumentCleanFragment over three real files of different ages and sizes and follows one
 * DocumentListFragment page through its list, sort and delete. AuthViewModel carries the documents
 * in account, publishes them through accountLive, and switches the ordering through
 * sortTypeLiveData. Select-all fills MediaSelection, the clean button opens a
 * NormalDialogFragment, and confirming removes the files, the tracks and the selection, then shows
 * the page's empty view. The test idles the main looper after each step before it checks anything.
 */
package app.media.clean.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.download.model.MediaItem
import app.download.model.MediaTrack
import app.feature.media.selection.MediaSelection
import app.media.cleanup.R
import app.net.model.StateSnapshot
import app.wechat.viewmodel.AuthViewModel
import com.vellafen.module.widget.dialog.NormalDialogFragment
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

@RunWith(RobolectricTestRunner::class)
class DocumentCleanFragmentTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun documentsAreGroupedByAgeSortedByThePagesTypeAndTheSelectedOnesDeleted() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "docs").apply { mkdirs() }
        val now = System.currentTimeMillis()
        // Each file's text is its own name; duration is set to now minus the age, and modified is
        // set to the size.
        fun doc(name: String, age: Long, size: Long) =
            MediaTrack(name = name, path = File(dir, name).apply { writeText(name) }.path, duration = now - age, modified = size)
        // Ages of 40, 1 and 2 days, with sizes of 300, 100 and 200.
        val tracks = mutableListOf(doc("old.pdf", 40 * day, 300), doc("new.doc", day, 100), doc("week.txt", 2 * day, 200))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // ViewModelProvider returns one instance per owner, so the account set here is what any
        // lookup keyed on this activity sees.
        val viewModel = ViewModelProvider(activity, AuthViewModel.Factory()).get(AuthViewModel::class.java)
        viewModel.account = MediaItem(title = "documents", tracks = tracks, duration = 600)
        val page = DocumentCleanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The value is published after the page is attached, so an observer it registered receives
        // the tracks.
        viewModel.accountLive.value = viewModel.account
        idle()

        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // The window is laid out at 1080 × 1920 so that views waiting for a layout pass get one.
        root.layout(0, 0, 1080, 1920)
        idle()

        // the first page orders by its first type (4: largest first), then groups by age under headers
        val list = page.childFragmentManager.fragments.filterIsInstance<DocumentListFragment>()
            .first { it.fileTypes == arrayListOf(4, 8) }
        // Renders the list as track names, with each StateSnapshot header shown as '#' followed by
        // its count.
        fun shown() = list.items.map { (it as? MediaTrack)?.name ?: "#" + (it as StateSnapshot).count }
        // Largest first (300, 200, 100) puts old.pdf under header 3, then week.txt and new.doc
        // under header 1.
        assertEquals(listOf("#3", "old.pdf", "#1", "week.txt", "new.doc"), shown())

        // a sort option of the tab re-orders the pages that offer it (8: smallest first)
        viewModel.sortTypeLiveData.value = 8
        idle()
        // Smallest first (100, 200, 300) brings the recent group first as well, so the groups
        // follow the order of their rows.
        assertEquals(listOf("#1", "new.doc", "week.txt", "#3", "old.pdf"), shown())

        // select all, delete, confirm: the files go, and so do their rows
        list.requireView().findViewById<View>(R.id.select_all_view)!!.performClick()
        idle()
        // The three tracks are selected; the headers are not counted.
        assertEquals(3, MediaSelection.getInstance().selectedItems.size)
        page.requireView().findViewById<View>(R.id.btn_clean)!!.performClick()
        idle()
        // single() requires exactly one open NormalDialogFragment.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NormalDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.normal_dialog_confirm)!!.performClick()
        idle()
        assertFalse(File(dir, "old.pdf").exists() || File(dir, "new.doc").exists() || File(dir, "week.txt").exists())
        // The tracks leave the shared account too, not only the disk.
        assertTrue(viewModel.account!!.tracks!!.isEmpty())
        assertTrue(MediaSelection.getInstance().selectedItems.isEmpty())
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.empty_view)!!.visibility)
        // Zero items means no headers remain either.
        assertEquals(0, list.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
    }
}
