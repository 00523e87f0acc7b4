package app.envelopetest

import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestRouteTest {

    @Test
    fun theRouteGivesTheEnvelopeTestPageWhichInflatesAndStopsAtItsHeadersHiddenColour() {
        val page = ARouter.getInstance().build("/redPack/fragment/envelope_test").navigation() as EnvelopeTestFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val stop = assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(stop.message!!.contains("Unknown color"))
        // its first animation step sets the scan ring turning for good and answers at once
        var answer: Boolean? = null
        page.observeAnimationFrame { answer = it }
        assertEquals(true, answer)
        assertEquals(Animation.INFINITE, page.requireView().findViewById<android.view.View>(app.R.id.iv_scan)!!.animation.repeatCount)
        // the start step sets the tests going and answers, so the end step runs and answers too
        answer = null
        page.observeAnimationStart { answer = it }
        assertEquals(true, answer)
        answer = null
        page.observeAnimationEnd { answer = it }
        assertEquals(true, answer)
    }
}
