/*
 * Runs a BannerLayoutTask once for a WebView. It checks that the task adds one FrameLayout to the
 * web view, hands it to the WebDrawCallback as its container, and shifts it down with
 * translationY.
 */
package app.webview.layout

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.libVigame.draw.WbWebDraw
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.dimens.DeferredAwait
import web.ad.WebAdActivity

@RunWith(RobolectricTestRunner::class)
class BannerLayoutTaskTest {

    @Test
    fun theAdBoxIsPlacedInTheWebViewBelowThePagesAdAreaAndHandedToTheAdEngine() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val web = WebView(activity)
        val callback = WebAdActivity.WebDrawCallback(activity, WbWebDraw(activity)).apply { currentUrl = "http://127.0.0.1:9/ad" }
        // the page reports an ad area as tall as the page's own margin: the box goes a padding below the web view's top
        BannerLayoutTask(callback, activity, web, DeferredAwait.dpToPx(activity, 40), 0).run()

        assertEquals(1, web.childCount)
        val box = web.getChildAt(0) as FrameLayout
        assertSame(box, callback.container)
        // With a 40 dp ad area given, the box sits 10 dp down; both values go through the same
        // dpToPx, so screen density cancels out.
        assertEquals(DeferredAwait.dpToPx(activity, 10).toFloat(), box.translationY)
    }
}
