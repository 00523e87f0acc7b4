/*
 * Attaches a TabFragmentAdapter over two plain fragments to a ViewPager in a FragmentActivity. It
 * checks that the adapter reports the page count, that currentFragment follows the pager's
 * selected item, and that the shown page's fragment is attached to the activity.
 */
package app.ui.pager

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class TabFragmentAdapterTest {

    @Test
    fun pagerShowsItsPagesAndKnowsTheCurrentOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pages = arrayListOf(Fragment(), Fragment())
        val adapter = TabFragmentAdapter(activity.supportFragmentManager, pages)
        // The pager needs an id of its own, because the fragment manager adds page fragments to a
        // container looked up by that id.
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        pager.adapter = adapter
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, adapter.count)
        assertSame(pages[0], adapter.currentFragment)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(pages[1], adapter.currentFragment)
        assertSame(activity, pages[1].activity)
    }
}
