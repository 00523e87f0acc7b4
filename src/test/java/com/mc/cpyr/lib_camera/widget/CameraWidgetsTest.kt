/*
 * Builds three camera-library widgets on a bare fragment activity and checks each one through its
 * views. The progress button reads its attributes and shows progress, the finger guide leaves its
 * parent when touched, and the centred button gets its padding after a draw. The attribute sets
 * are built in code with Robolectric, so the widgets read them as they would read XML attributes.
 */
package com.mc.cpyr.lib_camera.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The camera library's widgets: the progress button takes its text and maximum from its attributes; the finger guide goes at a touch. */
@RunWith(RobolectricTestRunner::class)
class CameraWidgetsTest {

    @Test
    fun theProgressButtonReadsItsAttributesAndShowsTheProgress() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // progress_max is given as the string "200" and is read as an integer maximum.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(app.R.attr.progress_default_content, "Download")
            .addAttribute(app.R.attr.progress_max, "200").build()
        val button = PreviewProgressBtn(activity, attrs)
        val bar = button.findViewById<ProgressBar>(app.R.id.preview_progress_bar)!!
        assertEquals("Download", button.getDefaultContent())
        assertEquals(200, bar.max)
        // A new button starts with its bar full: the progress equals the maximum.
        assertEquals(200, bar.progress)

        button.setProgress(40)
        assertEquals(40, bar.progress)
        // With a maximum of 200, setProgress(40) still makes the content text end in "40%": the
        // value passed, followed by %.
        assertTrue(button.getDefaultContent().endsWith("40%"))
        button.setPlayImgVisible(false)
        // Hiding the play image uses INVISIBLE, so the image keeps its space in the layout.
        assertEquals(View.INVISIBLE, button.findViewById<ImageView>(app.R.id.preview_play_img)!!.visibility)
    }

    @Test
    fun aTouchOnTheFingerGuideRemovesItFromItsParent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val guide = FingerGuideLayout(activity)
        // The guide removes itself from viewGroup, so this field must point at the parent it is
        // added to.
        guide.viewGroup = parent
        parent.addView(guide)
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN is consumed and removes the guide at once.
        assertTrue(guide.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        assertEquals(0, parent.childCount)
    }

    @Test
    fun aCentredButtonWithoutASideDrawableDrawsItsTextInTheMiddle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val button = DrawableCenterButton(activity, Robolectric.buildAttributeSet().build())
        button.text = "OK"
        button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        button.layout(0, 0, 200, 50)
        // The padding is checked only after a full measure, layout and draw at 200x50.
        button.draw(Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)))
        // With no side drawable, the right padding equals the width minus the text's width: a 30
        // px text in 200 px, for example, gives 170.
        assertEquals((200 - button.paint.measureText("OK")).toInt(), button.paddingRight)
    }
}
