/*
 * Checks that FragmentContainerActivity shows the fragment stored in AppScope under
 * "Contain:Fragment". It also checks that the activity puts back only one page when recreated from
 * saved state, and that it finishes when nothing is stored. Each test replaces AppScope.instance,
 * so no page carries over from another test.
 */
package app.container2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.core.common.base.app.store.AppScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentContainerActivityTest {

    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = TextView(inflater.context)
    }

    @Test
    fun showsThePageHandedToIt() {
        val page = Page()
        // The page is stored before the activity is built, so setup can find it.
        AppScope.instance = AppScope().apply { put("Contain:Fragment", page) }
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java).setup().get()
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        assertTrue(page.isResumed)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aScreenMadeAgainShowsOnePage() {
        AppScope.instance = AppScope().apply { put("Contain:Fragment", Page()) }
        val state = Bundle()
        Robolectric.buildActivity(FragmentContainerActivity::class.java).setup().saveInstanceState(state)
        // made again from its saved state (as after the process comes back), its fragment manager puts the page back
        AppScope.instance = AppScope().apply { put("Contain:Fragment", Page()) }
        // The saved state can restore a page while a fresh one also waits in the scope; counting
        // Page fragments shows that only one is shown.
        val again = Robolectric.buildActivity(FragmentContainerActivity::class.java).setup(state).get()
        assertEquals(1, again.supportFragmentManager.fragments.count { it is Page })
    }

    @Test
    fun finishesWithoutAPage() {
        AppScope.instance = AppScope()
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java).setup().get()
        // An empty scope makes the activity finish itself during setup.
        assertTrue(activity.isFinishing)
    }
}
