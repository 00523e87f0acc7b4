/*
 * Turns the container page full-screen by passing its decor view and fixed numeric arguments to
 * SpanUtils.applySystemUiVisibility and, on Android P and later, letting layout extend into the
 * display cutout along the short edges.
 */
package app.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.util.text.helper.SpanUtils

@Route(path = "/open/activity/container_full")
class FullscreenContainerActivity : ContainerActivity() {

    override fun setupWindow(savedInstanceState: Bundle?) {
        val window = window
        val decorView = window.decorView
        SpanUtils.applySystemUiVisibility(byteArrayOf(), 141, decorView, 5638)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var attrs = window.attributes
            attrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes object is reassigned because edits to the returned LayoutParams only
            // reach the window once they are set back.
            window.attributes = attrs
        }
    }
}
