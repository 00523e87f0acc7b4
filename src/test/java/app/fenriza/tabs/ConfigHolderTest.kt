/*
 * Checks that constructing ConfigHolder with choice 2 sets FenriZaManager.type to CARTOON before
 * the navigation it starts throws HandlerException. It also checks that -2 throws the same way but
 * leaves the type as it was.
 */
package app.fenriza.tabs

import app.camera.facecapture.FenriZaManager
import com.alibaba.android.arouter.exception.HandlerException
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigHolderTest {

    @Test
    fun aChosenEffectBecomesTheCameraTypeBeforeTheHiddenCameraRoute() {
        // Starts from a type other than CARTOON so that the change made by ConfigHolder(2) can be
        // seen.
        FenriZaManager.type = FaceType.BACK_CHILDHOOD
        assertThrows(HandlerException::class.java) { ConfigHolder(2) }
        assertEquals(FaceType.CARTOON, FenriZaManager.type)
        // the guide's cancel (-2) opens its own hidden route and keeps the type
        assertThrows(HandlerException::class.java) { ConfigHolder(-2) }
        assertEquals(FaceType.CARTOON, FenriZaManager.type)
    }
}
