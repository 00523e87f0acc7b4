/*
 * Registers two menu row binders in one MultiTypeAdapter and lays the rows out in a RecyclerView
 * on a Robolectric activity. It then checks which icons each row shows and that a tap reaches the
 * listener with the row's own item. Rows are reached by child index, so the list must be measured
 * and laid out before any lookup.
 */
package app.mine.menu

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.parcel.EmptyPayload
import app.parcel.ItemEntry
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineMenuAdaptersTest {

    @Test
    fun theMenuRowsShowTheirIconsAndATapHandsTheRowToTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val menu = MineMenuAdapter()
        val apk = MineApkMenuAdapter()
        val tapped = ArrayList<Any>()
        // Both listeners add to one list, so the order of its entries shows which row was tapped
        // first.
        menu.itemClickListener = app.ui.base.BaseListAdapter.OnItemClickListener { _, _, item -> tapped.add(item) }
        apk.itemClickListener = app.ui.base.BaseListAdapter.OnItemClickListener { _, _, item -> tapped.add(item) }
        val adapter = MultiTypeAdapter()
        // The adapter picks the binder by the item's class: ItemEntry rows go to MineMenuAdapter
        // and EmptyPayload rows to MineApkMenuAdapter.
        adapter.register(ItemEntry::class.java, menu)
        adapter.register(EmptyPayload::class.java, apk)
        val setting = ItemEntry(4, "settings")
        val wealth = EmptyPayload()
        adapter.items = listOf(ItemEntry(1, "lottery"), setting, wealth)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Exact specs of 400 by 2000 leave room for all three rows, so getChildAt can reach each
        // one by its position.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 2000)

        fun shown(row: Int, id: Int) = list.getChildAt(row).findViewById<View>(id)!!.visibility
        // Row 1 is the settings entry: its icon is shown and its animation view stays gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(shown(1, R.id.icon_view), shown(1, R.id.animation_view)))
        // the wealth row (type 0) shows the god-of-wealth icon instead of the arrow
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(shown(2, R.id.arrow_icon), shown(2, R.id.god_icon)))

        list.getChildAt(1).performClick()
        list.getChildAt(2).performClick()
        // Runs anything the clicks posted to the main thread before the recorded taps are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tapped.size)
        assertSame(setting, tapped[0])
        assertSame(wealth, tapped[1])
        // the binding writes each row's title once the rebind runs
        assertEquals("settings", list.getChildAt(1).findViewById<TextView>(R.id.title)!!.text.toString())
    }
}
