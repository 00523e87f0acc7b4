package com.mc.cpyr.module_photo.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import app.camera.CameraXController
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraPreviewFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // the page's views by id (the Java binding classes are read through the app's own classes only)
    private fun <T : View> CameraPreviewFragment.view(id: Int): T = requireView().findViewById<T>(id)!!

    @Test
    fun theCameraRouteShowsThePreviewSwitchesLensAndFlashAndShootsAJpegBeforeTheHiddenResultRoute() {
        val page = ARouter.getInstance().build("/photo/camera").navigation() as CameraPreviewFragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()

        // permission granted: the camera opens, its preview output reaches the page and a texture view shows it
        val controller = page.presenter as CameraXController
        assertNotNull(controller.surfaceTexture)
        assertSame(page.textureView, page.view<ViewGroup>(app.R.id.camera_frame).getChildAt(0))
        // the back-facing 90° preview is 720 x 1280
        assertEquals(720, controller.getPreviewWidth())
        assertEquals(1280, controller.getPreviewHeight())

        // front lens: the flash refuses with a toast and stays off
        page.view<View>(app.R.id.camera_flash_button).performClick()
        idle()
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(0, controller.getCameraId())

        // switch to the back lens, where the flash turns on
        page.view<View>(app.R.id.camera_switch_button).performClick()
        idle()
        assertFalse(controller.useFrontCamera)
        Thread.sleep(600)
        page.view<View>(app.R.id.camera_flash_button).performClick()
        idle()
        assertEquals(1, controller.getCameraId())

        // the shot: the render thread reads the frame, the page writes it as a JPEG, then stops at the hidden route
        page.view<ImageButton>(app.R.id.camera_capture_button).performClick()
        assertFalse(page.view<ImageButton>(app.R.id.camera_capture_button).isEnabled)
        var thrown: Throwable? = null
        for (i in 0 until 100) {
            if (thrown != null) break
            Thread.sleep(50)
            try { idle() } catch (e: Throwable) { thrown = e }
        }
        assertTrue(thrown.toString(), generateSequence(thrown) { it.cause }.any { it is HandlerException })
        val shots = activity.cacheDir.walk().filter { it.isFile && it.parentFile!!.name.contains("185") }.toList()
        val shot: File = shots.single()
        assertTrue(shot.length() > 0)

        // leaving the page unbinds the camera and lets its preview texture go
        host.pause()
        assertTrue(controller.surfaceTexture == null)
    }
}
