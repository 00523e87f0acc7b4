/*
 * Drives the WebViewClient that WebViewActivity sets on its web_view and checks the WebViewState
 * it updates. A page start sets loading and pageLoaded, and a page finish clears loading. In
 * shouldOverrideUrlLoading, a link with the decoded web prefix stays in the view and becomes
 * currentUrl, while any other link is started as an activity for its URI in a new task. The
 * download listener likewise hands the file URL to a started activity. The main looper is idled
 * after each page callback, before the state values are read.
 */
package app.hot.input.observer

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import app.R
import app.news.web.WebViewActivity
import com.guard.strings.codec.impl.StringCipher
import oO00ooOO.oo00o0o0.o0000
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageWebViewClientTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thePageTracksItsLoadKeepsWebLinksAndHandsOtherLinksAndDownloadsToTheSystem() {
        // the extras under the keys the page reads (hidden names, taken from the same decoder calls)
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra(o0000.ooOoO0oo(byteArrayOf(), 232), "http://127.0.0.1:9/page")
        // setup() takes the activity through create, start and resume, so the WebView and its
        // client exist before the test calls them.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.web_view)!!
        val state = activity.getViewModel() as WebViewState
        // The client is read from the WebView's shadow, so its callbacks can be called directly
        // with chosen URLs.
        val client = shadowOf(web).webViewClient

        client.onPageStarted(web, "http://127.0.0.1:9/page", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, state.loading.value)
        assertEquals(true, state.pageLoaded.value)
        client.onPageFinished(web, "http://127.0.0.1:9/page")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, state.loading.value)

        // a link of the web schemes (hidden prefixes) stays in the page
        val webLink = StringCipher.decode(byteArrayOf(), 91) + "//127.0.0.1:9/next"
        // Returning false means the WebView goes on loading the link itself.
        assertFalse(client.shouldOverrideUrlLoading(web, webLink))
        assertEquals(webLink, state.currentUrl)
        // any other link goes to the system, in a new task
        assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=app"))
        val other = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=app"), other.data)
        assertTrue(other.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // a download goes to the system too
        shadowOf(web).downloadListener.onDownloadStart("http://127.0.0.1:9/f.apk", "ua", "", "application/octet-stream", 10)
        // nextStartedActivity takes recorded intents in order; the market link's intent was
        // already consumed, so this one belongs to the download.
        assertEquals(Uri.parse("http://127.0.0.1:9/f.apk"), shadowOf(app).nextStartedActivity.data)
    }
}
