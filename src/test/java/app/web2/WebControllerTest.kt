/*
 * Checks WebController on a plain WebView. reload loads nothing until setUrl has given it an
 * address; after that, reload clears the PageLoadClient's error flag and loads that address. The
 * client that configure installs lets http and https links load in the WebView and overrides other
 * schemes.
 */
package app.web2

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebControllerTest {

    @Test
    fun reloadClearsTheErrorAndLoadsTheKeptAddressOnlyOnceOneIsSet() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val controller = WebController()
        controller.configure(webView, null, null, false)
        controller.reload(webView)
        assertNull(shadowOf(webView).lastLoadedUrl)

        val client = webView.webViewClient as PageLoadClient
        // An error is reported first so that the later reload has a flag to clear.
        client.onReceivedError(webView, -2, "offline", "http://127.0.0.1:1/page")
        controller.setUrl("http://127.0.0.1:1/page")
        controller.reload(webView)
        assertEquals(0, client.errorFlag)
        assertEquals("http://127.0.0.1:1/page", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun thePageClientLetsWebLinksLoadAndKeepsOtherSchemesOut() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        WebController().configure(webView, null, null, false)
        val client = webView.webViewClient
        // false means the WebView loads the link itself; true keeps it out.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:1/next"))
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://127.0.0.1:1/next"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"))
    }
}
