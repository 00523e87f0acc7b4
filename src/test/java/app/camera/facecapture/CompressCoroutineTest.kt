/*
 * Writes a large noisy PNG, passes it to CompressCoroutine with 90 as the turn, and polls
 * FenriZaManager.pageLiveData until it holds a Success, then checks that the published image was
 * re-encoded, turned and tagged with the manager's type.
 */
package app.camera.facecapture

import android.graphics.Bitmap
import android.os.Looper
import app.lib.android.base.common.state.StateValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Random

@RunWith(RobolectricTestRunner::class)
class CompressCoroutineTest {

    @Test
    fun aShotIsCompressedTurnedByThePreviewRotationAndHandedToTheResultPage() {
        val app = RuntimeEnvironment.getApplication()
        // a noisy 400x300 picture, well over the 100 KB under which a picture is handed on as it is
        val random = Random(1)
        // OR-ing 0xFF shl 24 sets full alpha, and the random colours keep PNG from shrinking the
        // file.
        val bitmap = Bitmap.createBitmap(IntArray(400 * 300) { random.nextInt() or (0xFF shl 24) }, 400, 300, Bitmap.Config.ARGB_8888)
        val shot = File(app.cacheDir, "shot.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        CompressCoroutine(app, shot.path, 90, 1)
        // Up to 100 polls of 50 ms, idling the main looper between them so values posted to the
        // live data arrive.
        for (i in 0 until 100) if (FenriZaManager.pageLiveData.value !is StateValue.Success) Thread.sleep(50).also { shadowOf(Looper.getMainLooper()).idle() }

        val data = (FenriZaManager.pageLiveData.value as StateValue.Success).data!!
        assertNotEquals(shot.path, data.url)
        // With 90 passed in, the 400x300 input comes out 300 wide and 400 high.
        assertEquals(300 to 400, data.bitmap!!.width to data.bitmap!!.height)
        assertEquals(FenriZaManager.type, data.type)
    }
}
