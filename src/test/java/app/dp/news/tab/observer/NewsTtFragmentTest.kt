/*
 * Starts NewsTtFragment on a bare activity, where the content SDK's start-up ends with its init
 * state false. After waiting for that state, the test checks that the placeholder stays visible
 * and that no child fragment was added. It then removes the page.
 */
package app.dp.news.tab.observer

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.cpu.bridge.SdkInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTtFragmentTest {

    @Test
    fun theContentSdkPageKeepsItsPlaceholderWhenTheSdkDoesNotStart() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val page = NewsTtFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // the page starts the content SDK (the stand-in reports failure) and shows no SDK page
        val end = System.currentTimeMillis() + 10_000
        // The loop waits for exactly false; any other value, null included, keeps it waiting.
        while (SdkInitializer.initState.value != false) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more looper pass lets the page react to the final state before its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(app.R.id.placeholderView)!!.visibility)
        assertTrue(page.childFragmentManager.fragments.isEmpty())
        // Removing the page detaches it, so it does nothing after the test.
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
    }
}
