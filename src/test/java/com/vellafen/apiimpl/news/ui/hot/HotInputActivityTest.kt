/*
 * Drives the widget's keyword page and the web page it opens. HotInputActivity is started with a
 * keyword extra. Saving writes the edited word into HotWidgetProvider's shared state as its title
 * and finishes the page. The search action starts WebViewActivity only when the system property
 * app.hot.searchUrl is set. The last test starts WebViewActivity directly and checks the loaded
 * address, the label, the cleared widget title, the progress bar and the close button. tearDown
 * clears the property and the shared state, since both are process-wide.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.R
import app.data.model2.ListState
import app.hot.input.observer.ProgressWebChromeClient
import app.hot.input.observer.WebViewState
import app.news.web.WebViewActivity
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import oO00ooOO.oo00o0o0.o0000
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotInputActivityTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty("app.hot.searchUrl")
        HotWidgetProvider.stateRef.set(ListState())
    }

    /**
     * setup runs the activity through create, start and resume before returning it; the keyword
     * goes under the extra key the page reads.
     */
    private fun input(keyword: String) = Robolectric.buildActivity(HotInputActivity::class.java,
        Intent(ctx, HotInputActivity::class.java).putExtra(o0000.ooOoO0oo(byteArrayOf(), 52), keyword)).setup().get()

    @Test
    fun savingTheTypedWordMakesItTheWidgetsHintAndClosesThePage() {
        val activity = input("news")
        val edit = activity.findViewById<EditText>(R.id.search_input)!!
        assertEquals("news", edit.text.toString())
        edit.setText("weather")
        activity.findViewById<TextView>(R.id.save_button)!!.performClick()
        // Saving copies the edit text, not the starting extra, into the widget state's title.
        assertEquals("weather", HotWidgetProvider.state.title)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchingOpensTheWebViewOnTheSearchAddressOnlyWhenOneIsSet() {
        val noAddress = input("weather")
        val edit = noAddress.findViewById<EditText>(R.id.search_input)!!
        // onEditorAction with IME_ACTION_SEARCH runs the editor's listener as the keyboard's
        // search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Without the property, no activity is started and the page stays open.
        assertNull(shadowOf(noAddress).nextStartedActivity)
        assertTrue(!noAddress.isFinishing)

        System.setProperty("app.hot.searchUrl", "http://127.0.0.1:9/s?wd=")
        val activity = input("hot news")
        activity.findViewById<EditText>(R.id.search_input)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // Worked: the keyword "hot news" is appended to the property value with the space encoded
        // as +. The extra's key is not spelled out, so every extra's value is searched.
        assertTrue(started.extras!!.keySet().map { started.extras!!.get(it) }.contains("http://127.0.0.1:9/s?wd=hot+news"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWebViewLoadsItsPageShowsProgressAndClearsTheWidgetHintWhenOpenedFromIt() {
        // The widget title is set first, so the test can see the web page clear it.
        HotWidgetProvider.setLabel("weather")
        // the extras under the keys the page reads (hidden names, taken from the same decoder calls)
        val intent = Intent(ctx, WebViewActivity::class.java)
            .putExtra(o0000.ooOoO0oo(byteArrayOf(), 242), "weather")
            .putExtra(o0000.ooOoO0oo(byteArrayOf(), 232), "http://127.0.0.1:9/page")
            .putExtra(o0000.ooOoO0oo(byteArrayOf(), 186), 2)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.web_view)!!
        // shadowOf(web) records the last URL passed to loadUrl, so no network access is needed.
        assertEquals("http://127.0.0.1:9/page", shadowOf(web).lastLoadedUrl)
        assertEquals("weather", activity.findViewById<TextView>(R.id.url_text)!!.text.toString())
        assertEquals("", HotWidgetProvider.state.title)
        // A new client over the activity's view model reports progress as the WebView would. The
        // value reaches the bar only after the main looper is idled.
        ProgressWebChromeClient(activity.getViewModel() as WebViewState).onProgressChanged(web, 40)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(40, activity.findViewById<ProgressBar>(R.id.progress_bar)!!.progress)
        // The close button finishes the activity.
        activity.findViewById<TextView>(R.id.close_button)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
