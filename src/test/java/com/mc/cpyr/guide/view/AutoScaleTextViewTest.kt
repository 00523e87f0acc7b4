/*
 * Checks autoScaleText: a text that fits in 1000 px keeps the 40 px size, while a long text given
 * only 20 px falls to the 12 px minimum.
 */
package com.mc.cpyr.guide.view

import android.util.TypedValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoScaleTextViewTest {

    @Test
    fun aTextThatFitsKeepsItsSizeAndOneTooWideTakesTheSmallestSize() {
        val view = AutoScaleTextView(RuntimeEnvironment.getApplication())
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f)
        view.setMinTextSize(12f)
        view.autoScaleText("OK", 1000)
        assertEquals(40f, view.textSize, 0.01f)
        view.autoScaleText("a long line of text that cannot fit", 20)
        assertEquals(12f, view.textSize, 0.01f)
    }
}
