/*
 * Runs the search screen against a local MockWebServer. The route is resolved to SearchActivity,
 * and the server's two hot words fill the list. A typed keyword then opens SearchResultFragment,
 * whose WebView loads an address built from that keyword.
 */
package ui.search

import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.EditText

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun theSearchPageListsTheServersHotWordsAndOpensTheResultPageForATypedKeyword() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"success":1,"result":{"topwords":[{"keyword":"rain"},{"keyword":"snow"}]}}"""))
        server.start()
        // Set before the activity is built, so the page asks the local server, not a real one, for
        // hot words.
        System.setProperty("app.hotspot.url", server.url("/hot").toString())
        val postcard = ARouter.getInstance().build("/quavilor/page/searching")
        // completion() fills in the postcard's destination from the route table without starting
        // anything.
        LogisticsCenter.completion(postcard)
        assertEquals(SearchActivity::class.java, postcard.destination)

        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The hot words arrive asynchronously. Each pass idles the main looper so a delivered
        // result reaches the adapter, with up to 100 passes 50 ms apart.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(50)
        }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("/hot", server.takeRequest().path)

        // a typed keyword goes to the result page, whose address is the hidden search prefix and the keyword
        activity.findViewById<EditText>(R.id.searchInput)!!.setText("weather")
        activity.findViewById<android.view.View>(R.id.searchButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val result = activity.supportFragmentManager.findFragmentById(activity.containerId)
        assertTrue(result is SearchResultFragment)
        val webView = result!!.requireView().findViewById<WebView>(R.id.webView)!!
        // The expected address is computed by the same function, given the keyword, rather than
        // written out.
        assertEquals(o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o00OO000(byteArrayOf(), 29, StringBuilder(), "weather"),
            shadowOf(webView).lastLoadedUrl)
        server.shutdown()
    }
}
