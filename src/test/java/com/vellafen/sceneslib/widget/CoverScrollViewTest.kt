package com.vellafen.sceneslib.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoverScrollViewTest {

    private fun down(y: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, y, 0)

    @Test
    fun theCoverMeasuresItsContentLetsTouchesOnItThroughAndTakesThoseBelowIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = CoverScrollView(activity)
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        content.addView(View(activity), LinearLayout.LayoutParams(100, 1000))
        content.addView(View(activity), LinearLayout.LayoutParams(100, 2000))
        view.addView(content)
        var scrolledTo = -1
        view.setOnScrollEventListener { _, t -> scrolledTo = t }
        activity.setContentView(view)
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 800)
        // the cover is the content's first child
        assertEquals(1000, view.contentHeight)
        // a touch on the visible cover goes on to the content; below it the view takes it (DEFAULT mode)
        assertFalse(view.onInterceptTouchEvent(down(500f)))
        assertTrue(view.onInterceptTouchEvent(down(1200f)))

        view.scrollTo(0, 900)
        assertEquals(900, scrolledTo)
        assertEquals(900, view.lastScrollY)
        // scrolled up past the cover, a touch at the same height is below what is left of it
        assertTrue(view.onInterceptTouchEvent(down(500f)))
    }

    @Test
    fun aLayoutInflatesTheCoverWithItsAttributes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.fillViewport, "true").build()
        val view = activity.layoutInflater.createView(activity, CoverScrollView::class.java.name, null, attrs)
        assertTrue((view as CoverScrollView).isFillViewport)
    }
}
