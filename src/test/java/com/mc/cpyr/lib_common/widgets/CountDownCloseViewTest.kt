/*
 * Runs CountDownCloseView's countdown on the paused main looper. Before the countdown ends, the
 * view is disabled and the close icon is gone. After 4.5 s of clock in all, the time text is gone,
 * the icon is visible and the view is enabled.
 */
package com.mc.cpyr.lib_common.widgets

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The award dialog's close button: shown, and enabled, only once its countdown is over. */
@RunWith(RobolectricTestRunner::class)
class CountDownCloseViewTest {

    @Test
    fun closeButtonShowsWhenTheCountdownEnds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = CountDownCloseView(activity)
        val time = view.findViewById<View>(R.id.withdrawViewCloseTimeTv)!!
        val close = view.findViewById<View>(R.id.withdrawViewCloseIv)!!
        assertFalse(view.isEnabled)
        // At 1.5 s the countdown is still running, so the close icon stays gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.GONE, close.visibility)
        // Three more seconds, 4.5 s in all, let the countdown finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, time.visibility)
        assertEquals(View.VISIBLE, close.visibility)
        assertTrue(view.isEnabled)
    }
}
