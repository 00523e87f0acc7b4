package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.os.Looper
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import app.data.parcel.ImageData
import app.fenriza.result.ResultItemFactory
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Face effects: the result page lists the shot and its effects and saves the chosen one to the gallery. */
@RunWith(RobolectricTestRunner::class)
class FenriZaResultFragmentTest {

    @Test
    fun saveWritesTheChosenResultOffTheMainThreadAndTellsHowItWent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = FenriZaResultFragment()
        activity.supportFragmentManager.beginTransaction().add(page, "result").commitNow()
        val shot = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888)
        // the cartoon effect lists the shot first, then the cartoon preset (not made yet)
        page.pages += ResultItemFactory.buildItems(ImageData(null, shot, null, FaceType.CARTOON))
        assertEquals(2, page.pages.size)

        // an effect that has no result yet: nothing is saved and the button may be tapped again
        val button = AppCompatButton(activity)
        val listener = FenriZaResultFragment.SaveClickListener(page)
        page.selectedIndex = 1
        button.setOnClickListener(listener)
        button.performClick()
        assertTrue(button.isEnabled)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getLatestToast())

        // the shot: it is written off the main thread and the page tells how it went
        page.selectedIndex = 0
        button.performClick()
        for (i in 0 until 100) if (ShadowToast.getLatestToast() == null) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // MediaStore under Robolectric takes no new picture: the page marks the result unsaved and says so
        assertEquals(activity.getString(R.string.result_save_fail_tips), ShadowToast.getTextOfLatestToast())
        assertFalse(page.pages[0].saved)
        assertTrue(button.isEnabled)
    }
}
