package app.ad.embed

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.base.ui.UiMetrics
import app.common.text.codec.decoder.StringDecoder
import app.web.bridge.CountdownHost
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebInterruptProviderTest {

    @Test
    fun theWebPagesInterruptRouteGivesTheEmbedHandlerWhichStopsAtTheHiddenAdPlacement() {
        // as WebFragment asks for it
        val server = ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as WebViewInterruptServer
        assertTrue(server is WebInterruptProvider)
        assertTrue(server.getWebInterrupter("other") is WebInterruptProvider.DefaultInterruptHandler)
        val handler = server.getWebInterrupter(StringDecoder.decode(byteArrayOf(), 151))
        assertTrue(handler is EmbedWebHandler)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        activity.setContentView(webView)
        handler!!.onWebViewReady(activity, activity, webView)
        val bridge = shadowOf(webView).getJavascriptInterface("java_obj") as CountdownHost
        // the page script reports where the ad box goes: the bridge adds the box, the displayer pads it and then
        // needs its ad placement, a hidden string (an inline decoding loop over an empty array)
        bridge.displayNativeAd("{\"top\":40,\"left\":0}")
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        val box = webView.getChildAt(0) as ViewGroup
        assertEquals(UiMetrics.contentPadding(), box.paddingLeft)
    }
}
