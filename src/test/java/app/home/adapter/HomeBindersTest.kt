/*
 * Exercises three home list binders outside any RecyclerView. row() creates a holder from the
 * binder and binds one item, so each call gives a fresh view. The tests compare texts and
 * visibilities by id. The delay binder's output also depends on its delayEnabled flag, which takes
 * effect for rows made after it is set.
 */
package app.home.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.R
import app.download.model.MediaItem
import app.download.model.MediaKey
import app.scene.model.NamedAction
import app.scene.model.RankedItem
import app.scene.model.UpdatePackage
import app.scene.model.UpdateRule
import app.ui.mvvm.BindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeBindersTest {

    private val context = RuntimeEnvironment.getApplication()

    // Makes a row with the binder and binds the item to it, as the list does; returns the row's view.
    private fun <T> row(binder: BindingAdapter<T>, item: T): View =
        binder.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context)).also { binder.onBindItem(it, item) }.itemView

    /**
     * With !!, a missing view fails the test at once instead of a null being compared.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Returns the raw visibility constant, so the tests compare VISIBLE, INVISIBLE and GONE.
     */
    private fun View.shown(id: Int) = findViewById<View>(id)!!.visibility

    @Test
    fun taskRowShowsNameAndBadgeOrHintByPriority() {
        // Priorities 3, 2 and 1 in that order; each pair is the badge's visibility, then the
        // hint's.
        val shown = (3 downTo 1).map { p ->
            val view = row(TaskAdapter(), NamedAction("task $p") { true }.apply { priority = p })
            assertEquals("task $p", view.text(R.id.title))
            view.shown(R.id.badge) to view.shown(R.id.hint)
        }
        // Priority 3 shows the badge, 2 shows the hint, and 1 shows neither.
        assertEquals(listOf(View.VISIBLE to View.GONE, View.GONE to View.VISIBLE, View.GONE to View.GONE), shown)
    }

    @Test
    fun junkDetailRowBindsTheRuleAndHidesAnEmptyTip() {
        val pkg = UpdatePackage("pkg", 0, true, false, null, 0)
        // A duration of 1536 is shown as a size: 1536 / 1024 = 1.5, formatted as 1.5KB.
        val view = row(CleanupJunkDetailAdapter(), UpdateRule(true, MediaItem(title = "Cache", icon = ColorDrawable(), duration = 1536, key = MediaKey(value = "3 files")), pkg))
        assertEquals("Cache", view.text(R.id.title))
        assertEquals("3 files", view.text(R.id.tip))
        assertEquals(View.VISIBLE, view.shown(R.id.tip))
        assertEquals("1.5KB", view.text(R.id.size))

        // A rule with false and only a title: its tip view is GONE.
        val empty = row(CleanupJunkDetailAdapter(), UpdateRule(false, MediaItem(title = "Logs"), pkg))
        assertEquals(View.GONE, empty.shown(R.id.tip))
    }

    @Test
    fun hostDelayRowShowsLoadingUntilDelaysAreOnThenTheDelayInItsBandColour() {
        val adapter = HostDelayAdapter()
        // State 2 while delayEnabled is still false: the row shows the progress bar, and the delay
        // view stays INVISIBLE, keeping its space.
        val item = RankedItem(R.drawable.home_badge_dot, "host", "label", 40).apply { state = 2 }
        val loading = row(adapter, item)
        assertEquals(View.VISIBLE, loading.shown(R.id.pbState))
        assertEquals(View.INVISIBLE, loading.shown(R.id.lagTime))

        // Only rows made after this line see the flag; the earlier row is not rebound.
        adapter.delayEnabled = true
        val done = row(adapter, item)
        // The delay of 40 is shown as plain text in tvNote.
        assertEquals("40", done.text(R.id.tvNote))
        assertEquals(View.GONE, done.shown(R.id.pbState))
        // A delay of 40 is drawn in the green band colour.
        assertEquals(context.getColor(R.color.green_60c48b), done.findViewById<TextView>(R.id.lagTime)!!.currentTextColor)
        // getDelayColor takes a delay and a view: -1 gives textRed and 500 gives red_f47f6f, so a
        // negative value and a large delay map to different reds.
        assertEquals(context.getColor(R.color.textRed), adapter.getDelayColor(-1, done))
        assertEquals(context.getColor(R.color.red_f47f6f), adapter.getDelayColor(500, done))
    }
}
