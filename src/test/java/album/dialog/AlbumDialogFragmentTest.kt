/*
 * Robolectric test of AlbumDialogFragment: given two buckets, it is shown and laid out, then
 * checked for how an empty bucket renders and what a tap on a filled one does.
 */
package album.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.SearchParams
import app.ui.base.BaseListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumDialogFragmentTest {

    @Test
    fun aTappedBucketWithImagesClosesTheDialogAndIsHandedOnAnEmptyOneShowsItsPlaceholder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = ArrayList<SearchParams>()
        val dialog = AlbumDialogFragment().apply {
            itemSource = BaseListAdapter.OnItemClickListener { _, _, bucket -> picked.add(bucket) }
            // Only the first bucket has a count (3) and a cover path, so the second one's row
            // shows its placeholder.
            items.addAll(listOf(SearchParams("7", "Camera", 3, "/p/a.jpg"), SearchParams("9", "Empty")))
            adapter.items = items
        }
        dialog.show(activity.supportFragmentManager, "album")
        // Idling runs the pending show transaction so requireView has a view.
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.requireView().findViewById<RecyclerView>(app.R.id.recyclerView)!!
        // Measuring and laying out by hand creates both view holders before they are looked up.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val empty = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, empty.findViewById<View>(app.R.id.emptyView)!!.visibility)
        assertEquals(View.GONE, empty.findViewById<View>(app.R.id.contentView)!!.visibility)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("7"), picked.map { it.key })
        // A tap both hands the bucket on and dismisses the dialog.
        assertFalse(dialog.isAdded)
    }
}
