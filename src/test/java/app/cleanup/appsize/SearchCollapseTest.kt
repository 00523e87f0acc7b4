/*
 * Runs the app manager's search-close click on an activity whose create() stopped early, then
 * checks the collapsed layout once the animation time has passed.
 */
package app.cleanup.appsize

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import t.k.z.AppManagerActivity

@RunWith(RobolectricTestRunner::class)
class SearchCollapseTest {

    @Test
    fun closingTheSearchNarrowsTheBoxTo120dpAndBringsTheTitleAndSearchButtonBack() {
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java)
        // the app manager finds its views, then stops at the toolbar's hidden colour
        assertThrows(IllegalArgumentException::class.java) { controller.create() }
        // get() still returns the activity after create() threw, so the views found before the
        // exception can be used.
        val activity = controller.get()
        activity.searchCloseButton.visibility = View.VISIBLE
        SearchClearClickListener(activity).onClick(activity.searchCloseButton)
        // Advancing the main looper by 500 ms lets animations and posted layout changes finish
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The expected width is 120dp rounded to pixels: at density 1.0 that is (120 +
        // 0.5).toInt() = 120, and at 2.0 it is (240 + 0.5).toInt() = 240.
        assertEquals((120 * activity.resources.displayMetrics.density + 0.5f).toInt(), activity.searchEdit.layoutParams.width)
        assertEquals(View.VISIBLE, activity.middleLayout.visibility)
        assertEquals(View.VISIBLE, activity.searchButton.visibility)
        assertEquals(View.GONE, activity.searchCloseButton.visibility)
    }
}
