/*
 * Checks SortSelectListener's click handling. After a click, the popup's sortTitle names the
 * chosen option, that option is the only active one, and only its action runs.
 */
package app.sort

import android.view.View
import app.net.model.Subscription
import com.vellafen.module.widget.SortPopWindow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SortSelectListenerTest {

    @Test
    fun pickingAnOptionMarksItAloneAndRunsIt() {
        val context = RuntimeEnvironment.getApplication()
        val popup = SortPopWindow(context)
        var ran = ""
        val bySize = Subscription("size", true) { ran += "size" }
        val byName = Subscription("name", false) { ran += "name" }
        // bySize starts active and byName inactive, so the click must swap both flags.
        popup.adapter.items = listOf(bySize, byName)

        // Position 1 and the item passed must match: byName is the second entry of items.
        SortSelectListener(popup).onItemClick(View(context), 1, byName)

        assertEquals("name", popup.sortTitle)
        assertEquals(listOf(false, true), listOf(bySize.active, byName.active))
        assertEquals("name", ran)
    }
}
