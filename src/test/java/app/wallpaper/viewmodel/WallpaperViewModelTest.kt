package app.wallpaper.viewmodel

import android.os.Looper
import app.ui.base4.ErrorState
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallpaper list's catalogue. */
@RunWith(RobolectricTestRunner::class)
class WallpaperViewModelTest {

    @Test
    fun catalogueRequestStopsAtTheSignersHiddenKey() {
        // the request's signer skips a parameter whose name is an inline-decoded hidden string (an empty byte array)
        val catalogue = WallpaperViewModel()
        var error: ErrorState? = null
        repeat(100) {
            if (error == null) {
                shadowOf(Looper.getMainLooper()).idle()
                error = catalogue.stateLiveData.value as? ErrorState
                Thread.sleep(50)
            }
        }
        assertTrue(error!!.message!!.contains("out of bounds"))
        assertNull(catalogue.typeLiveData.value)
    }
}
