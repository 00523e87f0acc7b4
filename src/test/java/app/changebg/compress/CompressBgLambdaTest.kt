/*
 * Runs CompressBgLambda on a large noisy PNG with 90 as the turn and checks what it publishes on
 * ChangeBgEditViewModel.images: a new file path, a turned bitmap and the BACK_CHILDHOOD face type.
 */
package app.changebg.compress

import android.graphics.Bitmap
import android.os.Looper
import app.base.lib.core.common.state.result.Success
import app.data.parcel.ImageData
import com.mc.cpyr.lib_camera.FaceType
import kotlinx.coroutines.runBlocking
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
class CompressBgLambdaTest {

    @Test
    fun aPictureIsCompressedTurnedAndHandedToTheEditorsViewModel() {
        val app = RuntimeEnvironment.getApplication()
        // a noisy 400x300 picture, over the 100 KB under which a picture is handed on as it is
        val random = Random(2)
        val bitmap = Bitmap.createBitmap(IntArray(400 * 300) { random.nextInt() or (0xFF shl 24) }, 400, 300, Bitmap.Config.ARGB_8888)
        val picture = File(app.cacheDir, "bg.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val viewModel = ChangeBgEditViewModel()

        // runBlocking waits for the suspend call, but the loop below still idles the main looper
        // until images holds a Success, up to 100 times 50 ms.
        runBlocking { CompressBgLambda(viewModel, app, picture.path, 90, 1).compress() }
        for (i in 0 until 100) if (viewModel.images.value !is Success) Thread.sleep(50).also { shadowOf(Looper.getMainLooper()).idle() }

        val data = (viewModel.images.value as Success<ImageData>).data!!
        // A different url shows the picture was written to a new file instead of being handed on
        // as it is.
        assertNotEquals(picture.path, data.url)
        // 400 wide by 300 high comes back 300 by 400, the sides swapped by the 90 passed in.
        assertEquals(300 to 400, data.bitmap!!.width to data.bitmap!!.height)
        assertEquals(FaceType.BACK_CHILDHOOD, data.type)
    }
}
