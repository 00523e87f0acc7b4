package app.wallpaper

import android.content.Intent
import android.os.Parcelable
import org.robolectric.RuntimeEnvironment
import app.strings.StringDecoder
import app.support.text.StringDecryptor
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailActivityTest {

    @Test
    fun theDetailPageReadsItsStartOptionsAndStopsAtTheHiddenRouteOfItsFragment() {
        // the extras' keys are hidden strings: the test uses what the program's own decoders give
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putExtra(StringDecryptor.decrypt(byteArrayOf(), 76), 3)
            .putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf(), 66), arrayListOf<Parcelable>(Intent("a")))
        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent)
        // the detail fragment's route is a hidden string: ARouter refuses the undecoded path
        assertThrows(HandlerException::class.java) { controller.setup() }

        val activity = controller.get()
        assertEquals(3, activity.i)
        assertEquals(1, activity.disable.size)
        assertEquals(9216, activity.window.decorView.systemUiVisibility)
    }
}
