package app.ui.guide

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.ui.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The guide's first step: its picture goes on to the next step, once per tap burst (500 ms). */
@RunWith(RobolectricTestRunner::class)
class GuideFirstItemTest {

    @Test
    fun tapOnThePictureGoesOnOncePerBurst() {
        var taps = 0
        val view = GuideFirstItem { taps++ }.createView(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val image = view.findViewById<View>(R.id.guideImage)!!

        image.performClick()
        image.performClick()
        assertEquals(1, taps)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        image.performClick()
        assertEquals(2, taps)
    }
}
