package app.ui.guide

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import android.view.LayoutInflater
import android.view.View
import app.ui.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The guide's first step: its picture goes on to the next step, once per tap burst (500 ms). */
@RunWith(RobolectricTestRunner::class)
class GuideFirstItemTest {

    @Test
    fun tapOnThePictureGoesOnOncePerBurst() {
        // the click throttle (rxbinding's throttleFirst) runs on RxJava's computation clock: a test clock here
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        var taps = 0
        val view = GuideFirstItem { taps++ }.createView(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val image = view.findViewById<View>(R.id.guideImage)!!

        image.performClick()
        image.performClick()
        assertEquals(1, taps)

        clock.advanceTimeBy(600, TimeUnit.MILLISECONDS)
        image.performClick()
        assertEquals(2, taps)
        RxJavaPlugins.reset()
    }
}
