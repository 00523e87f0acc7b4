/*
 * Robolectric test of the About page's feed link: a system property points the feed base at a
 * local mock server, the link is tapped, and the route request the navigator keeps is checked for
 * that base followed by Base64 URL-encoded parameters carrying the app ids.
 */
package app.about

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.debug.AppProxy
import app.delegate.DefaultAppDelegate
import app.util.text.codec.cipher.StringDecoder
import app.web2.RouteNavigator.RouteRequest
import com.alibaba.android.arouter.exception.HandlerException
import com.core.common.base.app.store.AppScope
import com.rzlandroidhsv.wyyctsbanana.R
import com.vellafen.openlib.ui.about.AboutFragment
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class OpenFeedRunnableTest {

    @Test
    fun feedLinkHandsTheFeedPageItsAddressWithTheAppIds() {
        val server = MockWebServer().apply { start() }
        val base = server.url("/feed/").toString()
        // OpenFeedRunnable takes its base address from this property, so it is set before the tap;
        // the finally block clears it and stops the server for later tests.
        System.setProperty(OpenFeedRunnable.FEED_URL_SETTING, base)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val about = AboutFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
            // the route on to the feed page is a hidden string, which ARouter refuses: catch what the app would crash on
            var stop: Throwable? = null
            // The routing failure surfaces on the main looper's thread, so a temporary handler
            // captures it instead of failing the test, and it is removed right after idling.
            Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stop = e }
            about.requireView().findViewById<View>(R.id.aboutFeed)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.currentThread().uncaughtExceptionHandler = null
            assertTrue(stop is HandlerException)

            assertFalse(DefaultAppDelegate.instance.canFinishActivities)
            // RouteNavigator keeps the request for the page it routes to
            val request = AppScope.instance!!.get(StringDecoder.decode(byteArrayOf(), 38)) as RouteRequest
            assertTrue(request.path.startsWith(base))
            // The part after the base is decoded as URL-safe Base64; each id must then appear as a
            // value, right after an equals sign.
            val params = String(Base64.getUrlDecoder().decode(request.path.removePrefix(base)))
            for (id in listOf(AppProxy.getAppId(), AppProxy.getProjectId(), AppProxy.getLsn())) {
                assertTrue(params, params.contains("=$id"))
            }
        } finally {
            System.clearProperty(OpenFeedRunnable.FEED_URL_SETTING)
            server.shutdown()
        }
    }
}
