package app.photo.preview

import android.view.WindowManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Camera: the preview screen's route opens it; it sets up its full-screen window, then stops at its camera page's hidden route. */
@RunWith(RobolectricTestRunner::class)
class PhotoPreviewActivityTest {

    @Test
    fun routeOpensTheFullScreenPreviewWhichStopsAtTheCameraPagesHiddenRoute() {
        val postcard = ARouter.getInstance().build("/photo/preview")
        LogisticsCenter.completion(postcard)
        assertEquals(PhotoPreviewActivity::class.java, postcard.destination)

        val controller = Robolectric.buildActivity(PhotoPreviewActivity::class.java)
        // the camera page's route is a hidden string: ARouter refuses the undecoded path
        assertThrows(HandlerException::class.java) { controller.setup() }

        val window = controller.get().window
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.attributes.layoutInDisplayCutoutMode)
        assertEquals(9216, window.decorView.systemUiVisibility)
    }
}
