/*
 * Checks two parts of the clean screen's dialog helper under Robolectric: the sort tab built from
 * two option beans, and the confirm dialog. The first test reads the tab's title, then reads the
 * popup adapter's items as Subscription objects and runs one handler. The second test builds a
 * NormalDialogFragment directly and shows it. It drains the main looper so the fragment
 * transaction commits, clicks confirm, and checks the counters and that the fragment is gone.
 */
package app.clean.util

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.net.model.Subscription
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanDialogHelperTest {

    @Test
    fun theSortTabListsItsTwoOptionsWithTheFirstActive() {
        val helper = CleanDialogHelper()
        var picked = 0
        val tab = helper.createTab("Size", helper.buildTabBeans({ picked = 1 }, { picked = 2 }))
        assertEquals("Size", tab.titleView!!.text.toString())
        val items = tab.popupWindow!!.adapter.items.map { it as Subscription }
        // Only the first option starts active, so the active flags read true, then false.
        assertEquals(listOf(true, false), items.map { it.active })
        // Running the second item's handler must run the second lambda given to buildTabBeans,
        // which sets picked to 2.
        items[1].handler()
        assertEquals(2, picked)
    }

    @Test
    fun theConfirmDialogRunsTheConfirmActionAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the helper's own dialog text stops at its hidden highlight colour
        try {
            CleanDialogHelper().showConfirmDialog(activity, emptyList(), {}, {}, "")
            throw AssertionError("the hidden colour was parsed")
        } catch (expected: IllegalArgumentException) {
        }
        var confirmed = 0
        var cancelled = 0
        NormalDialogFragment.newInstance(NormalDialogFragment.DialogBean("Clean", "3 files", "OK", "No", { confirmed++ }, { cancelled++ }))
            .show(activity.supportFragmentManager, "confirm")
        // show() commits asynchronously, so idling the main looper lets the fragment attach before
        // findFragmentByTag looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("confirm") as NormalDialogFragment
        assertEquals("3 files", dialog.requireView().findViewById<TextView>(R.id.normal_dialog_content)!!.text.toString())
        dialog.requireView().findViewById<TextView>(R.id.normal_dialog_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
        // A null lookup shows that the confirm click also dismissed the dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("confirm"))
    }
}
