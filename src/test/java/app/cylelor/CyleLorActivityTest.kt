/*
 * Checks that the ARouter path resolves to CyleLorActivity, then starts that activity and expects
 * NoSuchMethodException during create. Its layout must already be in place when that happens.
 */
package app.cylelor

import android.view.View
import app.cleanup.module.R
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {

    @Test
    fun theRouteOpensTheCleanerPageWhichStopsAtTheWindowsHiddenMember() {
        val postcard = ARouter.getInstance().build("/mc/activity/cyleLor")
        // completion fills the postcard's destination from the router's route table, so the test
        // can check the mapping without navigating.
        LogisticsCenter.completion(postcard)
        assertEquals(CyleLorActivity::class.java, postcard.destination)

        val controller = Robolectric.buildActivity(CyleLorActivity::class.java)
        // the page is laid out, then its set-up looks the window's view up by a hidden member name
        val error = assertThrows(NoSuchMethodException::class.java) { controller.create() }
        // The exception message is compared exactly, so any change to that message breaks this
        // test.
        assertEquals("SpanUtils:221", error.message)
        // The toolbar can be found after the failed create, so the content view was set before the
        // step that threw.
        assertNotNull(controller.get().findViewById<View>(R.id.toolbar))
    }
}
