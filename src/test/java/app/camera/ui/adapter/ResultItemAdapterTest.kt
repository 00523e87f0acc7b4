/*
 * Builds the result items for a gender-swap shot with ResultItemFactory and shows them in a
 * horizontal RecyclerView through ResultItemAdapter. The list is measured and laid out by hand at
 * 1080x400 so that all three rows are bound without a real window, and the main looper is idled so
 * pending work runs.
 */
package app.camera.ui.adapter

import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.parcel.ImageData
import app.fenriza.result.ResultItemFactory
import com.magic.camera.face.DrawableRes
import com.magic.camera.face.IdRes
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Face effects: the result strip shows each result with its title, the chosen one framed, and reports a picture's tap. */
@RunWith(RobolectricTestRunner::class)
class ResultItemAdapterTest {

    @Test
    fun theStripFramesTheChosenResultAndReportsAPicturesTap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val items = ResultItemFactory.buildItems(ImageData(null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null, FaceType.SWAP_GENDER))
        val adapter = ResultItemAdapter(items.toMutableList())
        val taps = mutableListOf<Int>()
        // The listener gets the adapter position of the clicked row, and taps records each one.
        adapter.setOnItemChildClickListener { _, _, position -> taps += position }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) }
        list.adapter = adapter
        activity.setContentView(list)
        // measure(0, 0) passes unspecified specs; layout then gives the list a fixed box, which
        // lets it create its child views.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 400)
        shadowOf(Looper.getMainLooper()).idle()

        // the shot, then the man and woman presets; the first preset is the chosen one
        assertEquals(3, list.childCount)
        // createdFromResId names the drawable each item image's background was built from, so the
        // framed one can be told from the plain ones.
        val backgrounds = (0 until 3).map { shadowOf(list.getChildAt(it).findViewById<android.view.View>(IdRes.itemImg)!!.background).createdFromResId }
        assertEquals(listOf(DrawableRes.magic_camera_result_iv_nor_bg, DrawableRes.magic_camera_result_iv_sel_bg, DrawableRes.magic_camera_result_iv_nor_bg), backgrounds)
        assertEquals(items[2].title, list.getChildAt(2).findViewById<TextView>(IdRes.itemTv)!!.text.toString())

        // A click on the item image goes through the child click listener, so the tap on the third
        // row reports position 2.
        list.getChildAt(2).findViewById<android.view.View>(IdRes.itemImg)!!.performClick()
        assertEquals(listOf(2), taps)
    }
}
