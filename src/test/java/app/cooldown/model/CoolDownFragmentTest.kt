package app.cooldown.model

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import app.cleaner.FragmentHelper
import app.download.model.ResultCallback
import app.scenes.task.ui.TaskListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoolDownFragmentTest {

    @Test
    fun thePageStopsAtItsHiddenTitleColourThenItsStepsCoolDownAndEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CoolDownFragment()
        // shown the way CoolingScene shows it; the set-up stops at the title's hidden colour
        val error = assertThrows(IllegalArgumentException::class.java) {
            FragmentHelper.show(activity.supportFragmentManager, page, android.R.id.content, "")
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Unknown color", error.message)
        val count = page.requireView().findViewById<View>(R.id.cool_down_text)!!
        val results = mutableListOf<Boolean>()
        val callback = object : ResultCallback<Boolean> { override fun accept(result: Boolean) { results.add(result) } }
        // first step: the count shows and the task list comes into its box
        page.observeAnimationFrame(callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, count.visibility)
        assertTrue(page.childFragmentManager.findFragmentById(R.id.task_layout) is TaskListFragment)
        // second step: the three cooling tasks run in turn, the last one ends the step
        val start = page.coolDownModel.progress.value!!
        page.observeAnimationStart(callback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals((start * 0.85f).toInt(), page.coolDownModel.progress.value)
        // last step: the count hides
        page.observeAnimationEnd(callback)
        assertEquals(View.GONE, count.visibility)
        assertEquals(listOf(true, true, true), results)
    }

    @Test
    fun theCleaningLabelShowsWhileLoadingAndHidesTheContentAfter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CoolDownFragment()
        assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        val content = page.requireView().findViewById<View>(R.id.content_layout)!!
        val cleaning = page.requireView().findViewById<View>(R.id.cleaning)!!
        val observer = VisibilityObserver<Any>(page)
        observer.onChanged(false)
        assertEquals(View.VISIBLE, content.visibility)
        observer.onChanged(true)
        assertEquals(View.VISIBLE, cleaning.visibility)
        observer.onChanged(false)
        assertEquals(View.INVISIBLE, content.visibility)
    }
}
