/*
 * Robolectric tests for the cooling page, each on a bare FragmentActivity. One test opens the page
 * through CoolingScene; the other adds CoolDownFragment directly. In both, set-up throws
 * IllegalArgumentException, yet the fragment stays attached and its views are built. The second
 * test then feeds a VisibilityObserver Boolean loading states by hand and reads the visibility of
 * the content and cleaning views after each one.
 */
package app.cooldown.model

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import app.download.model.ResultCallback
import app.scenes.model.CoolingScene
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoolDownFragmentTest {

    @Test
    fun thePageStopsAtItsHiddenTitleColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the cooling scene shows its page; the page's set-up stops at the title's hidden colour
        val error = assertThrows(IllegalArgumentException::class.java) {
            CoolingScene().showWithCallback(activity, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!, ResultCallback<Boolean> { })
            // Running the main looper inside the assertThrows block makes any fragment work posted
            // there run now, so the exception is raised inside the block.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Unknown color", error.message)
        // Even though set-up threw, the fragment is still registered under the content container
        // id.
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is CoolDownFragment)
        // the steps (CountdownHost's animations and tasks) wait for the scene that CoolingScene's ScenesActivity sets
    }

    @Test
    fun theCleaningLabelShowsWhileLoadingAndHidesTheContentAfter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CoolDownFragment()
        // commitNow throws partway, but the fragment's view already exists by then, which is what
        // lets requireView below succeed.
        assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        val content = page.requireView().findViewById<View>(R.id.content_layout)!!
        val cleaning = page.requireView().findViewById<View>(R.id.cleaning)!!
        // The observer is built over the page and called directly, with no LiveData involved.
        val observer = VisibilityObserver<Any>(page)
        // The order matters: the first false comes before any loading and leaves the content
        // visible. A true shows the cleaning label. Only a false that follows a true turns the
        // content INVISIBLE.
        observer.onChanged(false)
        assertEquals(View.VISIBLE, content.visibility)
        observer.onChanged(true)
        assertEquals(View.VISIBLE, cleaning.visibility)
        observer.onChanged(false)
        assertEquals(View.INVISIBLE, content.visibility)
    }
}
