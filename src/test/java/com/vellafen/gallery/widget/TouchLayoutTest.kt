/*
 * Sends single-pointer touch events to a TouchLayout and checks which ones it reports as consumed:
 * down, move, up, cancel and outside return true, and a hover move returns false.
 */
package com.vellafen.gallery.widget

import android.view.MotionEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TouchLayoutTest {

    @Test
    fun itKeepsTheGesturesItFollowsAndLeavesTheRestToTheLayout() {
        val layout = TouchLayout(RuntimeEnvironment.getApplication())
        // Each event sits at (1, 2) with no meta state; the result is what onTouchEvent returns.
        fun touch(action: Int) = layout.onTouchEvent(MotionEvent.obtain(0L, 0L, action, 1f, 2f, 0))
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE)) assertTrue(touch(action))
        // a plain (not clickable) layout takes no other event
        assertFalse(touch(MotionEvent.ACTION_HOVER_MOVE))
    }
}
