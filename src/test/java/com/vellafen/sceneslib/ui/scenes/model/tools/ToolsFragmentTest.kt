/*
 * Covers the tools page and two helpers it depends on. The first test expects the attach to throw
 * at the camera service lookup. It still reads the tool list the view model built and clicks the
 * flashlight entry to get the failure dialog. The second test checks the vendor auto-start intent
 * against decoded component names. It then turns a torch off through a camera manager placed in
 * the torch module's shared fields.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.content.ComponentName
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.autostart.intents.VendorAutoStartIntents
import app.torch.camera.cameraManager
import app.torch.camera.torchEnabled
import app.torch.camera.turnOffTorch
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    @Test
    fun theToolsRouteListsTheToolsAndTheFlashlightFailsAtTheHiddenCameraServiceName() {
        val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as ToolsFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the page inflates and observes its view model, then asks for the camera service by a hidden name
        assertThrows(NullPointerException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val items = page.viewModel.toolsData.value!!.items!!
        // There are eight tool types. The flashlight is at index 4 (type 511), and its icon is
        // held in flags.
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), items.map { it.type })
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, items[4].flags)
        // the flashlight: the torch can't get the camera service either, so the failure dialog shows
        page.viewModel.handleToolClick(activity, items[4])
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // torchEnabled is module-level state, and it stays false because the torch never came on.
        assertFalse(torchEnabled)
    }

    @Test
    fun aVendorAutoStartIntentOpensTheVendorsPageAndTheTorchTurnsOffThroughTheCameraManager() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The call must report success and leave a started intent that the shadow can return
        // below.
        assertTrue(VendorAutoStartIntents().openAppDetails(activity))
        val decode = { n: Int -> app.util.text.obfuscation.runtime.StringDecoder.decode(ByteArray(0), n) }
        assertEquals(ComponentName(decode(40), decode(221)), shadowOf(activity).nextStartedActivity.component)

        val manager = activity.getSystemService(CameraManager::class.java)!!
        val id = text.codec.StringDecoder.decode(byteArrayOf(), 177)
        // Robolectric's camera manager has no cameras until one is added, so setTorchMode on this
        // id needs this step.
        shadowOf(manager).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        manager.setTorchMode(id, true)
        // Setting the torch module's shared fields makes the torch appear on, so turnOffTorch has
        // a manager and a state to work on.
        cameraManager = manager
        torchEnabled = true
        turnOffTorch()
        assertFalse(shadowOf(manager).getTorchMode(id))
        assertFalse(torchEnabled)
    }
}
