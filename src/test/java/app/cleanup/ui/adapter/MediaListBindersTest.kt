/*
 * Binds category headers and media child rows through their MultiType binders and clicks their
 * views. list() puts the adapter's RecyclerView inside a FrameLayout content view and lays it out,
 * so holders exist. The category test records each callback as a triple of new open state, item
 * and position. The child test reads the MediaSelection singleton's selected items.
 */
package app.cleanup.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.model.MediaTrack
import app.feature.media.selection.MediaSelection
import app.net.model.StateSnapshot
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaListBindersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()

    private fun list(adapter: MultiTypeAdapter): RecyclerView = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        activity.setContentView(FrameLayout(activity).also { it.addView(this, 1080, 1920) })
        measure(1080, 1920)
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun tappingACategoryFoldsItAndReportsTheRow() {
        val toggles = ArrayList<Triple<Boolean, StateSnapshot, Int>>()
        val adapter = MultiTypeAdapter()
        adapter.register(StateSnapshot::class.java, CategoryAdapter { open, item, position -> toggles.add(Triple(open, item, position)) })
        // photos starts enabled and videos does not.
        val photos = StateSnapshot(true, 1, emptyList())
        val videos = StateSnapshot(false, 2, emptyList())
        adapter.items = listOf(photos, videos)
        val rows = list(adapter)

        val second = rows.findViewHolderForAdapterPosition(1) as CategoryAdapter.CategoryHolder
        // Clicking the header of the closed second row flips it to enabled and reports (true,
        // videos, 1).
        second.itemView.findViewById<View>(app.R.id.header)!!.performClick()
        assertTrue(videos.enabled)
        assertEquals(listOf(Triple(true, videos, 1)), toggles)
    }

    @Test
    fun aChildsBoxSelectsAndUnselectsItsMedia() {
        val tapped = ArrayList<MediaTrack>()
        val adapter = MultiTypeAdapter()
        adapter.register(MediaTrack::class.java, MediaChildAdapter { tapped.add(it) })
        val video = MediaTrack(name = "v", count = 3, modified = 2048)
        adapter.items = listOf(video)
        val rows = list(adapter)
        val holder = rows.findViewHolderForAdapterPosition(0) as MediaChildAdapter.MediaChildHolder
        // A modified value of 2048 is shown as 2.0KB, since 2048 / 1024 = 2.0, so this field feeds
        // the size text.
        assertTrue(holder.itemView.findViewById<TextView>(app.R.id.sizeText)!!.text.endsWith("2.0KB"))

        // The first click adds the track to the selection and the second click removes it.
        holder.itemView.findViewById<View>(app.R.id.boxView)!!.performClick()
        assertTrue(MediaSelection.getInstance().selectedItems.contains(video))
        holder.itemView.findViewById<View>(app.R.id.boxView)!!.performClick()
        assertFalse(MediaSelection.getInstance().selectedItems.contains(video))
        // Only a click on the row itself, not on its box, goes to the callback.
        holder.itemView.performClick()
        assertEquals(listOf(video), tapped)
    }
}
