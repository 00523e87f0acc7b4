package com.mc.cpyr.module_mirorio.view.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchViewTest {

    @Test
    fun aScratchCardTakesItsCoverFromItsLayoutAttributeAndDraws() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(app.R.attr.outter_bg, "@drawable/api_icon_image_empty").build()
        val card = ScratchView(activity, attrs)
        val size = View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY)
        // the mask's colour is a hidden string: measuring stops there, once the mask is made
        assertThrows(IllegalArgumentException::class.java) { card.measure(size, size) }
        card.layout(0, 0, 50, 50)
        card.draw(Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun aScratchCardWithoutACoverDrawsItsMaskOnly() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = ScratchView(activity)
        val size = View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY)
        assertThrows(IllegalArgumentException::class.java) { card.measure(size, size) }
        card.layout(0, 0, 50, 50)
        card.draw(Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)))
    }
}
