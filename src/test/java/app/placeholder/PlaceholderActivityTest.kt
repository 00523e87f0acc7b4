/*
 * Checks that PlaceholderActivity, opened with a link, starts SplashActivity with the same data
 * URI and finishes itself.
 */
package app.placeholder

import android.content.Intent
import android.net.Uri
import app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaceholderActivityTest {

    @Test
    fun opensTheAppFromItsStartWithItsLink() {
        val activity = Robolectric.buildActivity(PlaceholderActivity::class.java, Intent().setData(Uri.parse("app://open/x"))).setup().get()
        // Robolectric records the started intent instead of launching it. If nothing was started
        // this is null and the next line fails.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("app://open/x", next.dataString)
        assertTrue(activity.isFinishing)
    }
}
