package web.ad

import com.libVigame.draw.WbWebDraw
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebAdActivityTest {

    @Test
    fun theWebAdPageClosesWhenTheSdkOpensNoPageAndListsNoAdLocationWithoutAdConfig() {
        // the web draw SDK stand-in opens no page and reports it closed: the activity takes its close path
        val activity = Robolectric.buildActivity(WebAdActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        // no ad config has come: no address is an ad location
        val callback = WebAdActivity.WebDrawCallback(activity, WbWebDraw(activity))
        assertFalse(callback.o000Oo00("http://127.0.0.1:1/page"))
    }
}
