/*
 * Tests the cleanup header, which reports a scan and a clean of chat files, and the recommended
 * scenes list. `page()` builds a MediaPage whose group offset carries the total size in bytes and
 * whose single track's duration carries the chat size. `bindData` updates the texts, and the
 * header's callback counts each time it reports that little is left. Scan results appear after a
 * delay, so the tests poll the main looper. The last test fills RecommendViewContainer with a
 * ScenesLandingBase subclass and taps its row.
 */
package app.scan.header

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.download.model.MediaGroup
import app.download.model.MediaItem
import app.download.model.MediaPage
import app.scene.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import com.vellafen.module.viewContainer.RecommendViewContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanupHeaderViewTest {

    /**
     * Sizes are in bytes. For example, `500L * 1024` is 512,000 bytes and `200L * 1024 * 1024` is
     * 209,715,200 bytes.
     */
    private fun page(count: Int, total: Long, chatSize: Long) =
        MediaPage(count, MediaGroup(offset = total, tracks = mutableListOf(MediaItem(type = 1, duration = chatSize))))

    /**
     * Looks the view up under the header's root. The `!!` fails the test at once if the id is
     * missing.
     */
    private fun <V : View> CleanupHeaderView.view(id: Int): V = rootView.findViewById<V>(id)!!

    /**
     * Runs up to 100 rounds with 50 ms sleeps, about five seconds in all. It returns silently on
     * timeout, so the assertions that follow report the failure.
     */
    private fun waitForMain(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aScanWithLittleChatJunkShowsTheCleanedStateAndCallsTheEmptyCallback() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var emptied = 0
        val header = CleanupHeaderView(activity, 2) { emptied++ }
        // A chat size of 512,000 bytes counts as little junk, so the scan result triggers the
        // empty callback.
        header.bindData(activity, page(102, 500L * 1024, 500L * 1024))
        // the scan result shows after two seconds
        waitForMain { emptied > 0 }
        // The callback fires exactly once for one scan result.
        assertEquals(1, emptied)
        assertEquals(View.GONE, header.view<View>(R.id.detail_text).visibility)
        assertTrue(header.view<android.widget.TextView>(R.id.summary_text).text.isNotEmpty())

        // the toolbar's back button ends the page
        val toolbar = header.view<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // The toolbar creates its navigation ImageButton only once it has a navigation icon, so
        // one is set before searching for the button.
        toolbar.navigationIcon = activity.getDrawable(R.drawable.cleanup_header_normal)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // The back button finishes the hosting activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCleanShowsTheFreedAndTheLeftSizesAndTheEmptyCallbackOnlyWhenLittleIsLeft() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var emptied = 0
        val header = CleanupHeaderView(activity, 4) { emptied++ }
        // 200 MB in total with only 500 KB of chat files. The wait ends when the scan state hides
        // the detail text.
        header.bindData(activity, page(102, 200L * 1024 * 1024, 500L * 1024))
        waitForMain { header.view<View>(R.id.detail_text).visibility == View.GONE }
        assertEquals(0, emptied)

        // 30 MB of chat files left: a healthy state that names what was freed and what is left
        header.bindData(activity, page(105, 30L * 1024 * 1024, 30L * 1024 * 1024))
        // 200 MB before and 30 MB left means 170 MB freed. The summary must name both numbers and
        // is passed as the failure message.
        val summary = header.view<android.widget.TextView>(R.id.summary_text).text.toString()
        assertTrue(summary, summary.contains("170") && summary.contains("30"))
        assertEquals(0, emptied)

        // nothing of note left: the cleaned state, and the page is told it is empty
        header.bindData(activity, page(105, 1000L, 0L))
        // A total of 1000 bytes and no chat files counts as the cleaned state, so the callback
        // fires for the first time.
        assertEquals(1, emptied)
    }

    /**
     * A test scene that counts its starts instead of opening a landing page, and reports the start
     * as handled by returning true.
     */
    class TestScene(private val onStart: () -> Unit) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(77, title = "Speed up", description = "Free memory")
        override fun startLandingFlow(context: android.content.Context): Boolean {
            onStart()
            return true
        }
    }

    @Test
    fun theRecommendedScenesAreListedAndATapStartsTheScene() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var started = 0
        val container = RecommendViewContainer(activity)
        activity.setContentView(container.rootView)
        container.updateData(activity, listOf(TestScene { started++ }))
        val list = container.rootView.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list has to be measured and laid out for its rows to exist as children: width
        // exactly 1080, height at most 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        // One scene gives one row.
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("Speed up", row.findViewById<android.widget.TextView>(R.id.recommend_title)!!.text.toString())
        // Tapping the row reaches the scene's `startLandingFlow`, which counts the start.
        row.performClick()
        assertEquals(1, started)
        // The tap does not empty the list's adapter.
        assertFalse(list.adapter!!.itemCount == 0)
    }
}
