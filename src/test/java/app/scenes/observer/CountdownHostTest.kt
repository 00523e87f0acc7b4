/*
 * Checks that CountdownHost runs a scene's SearchQuery actions in order. Each result goes to an
 * AdTriCallback as (count, index, ok), and each entry's priority is set to 3 once it has run. The
 * ran list records the order in which the actions executed.
 */
package app.scenes.observer

import android.os.Looper
import app.download.model.AdTriCallback
import app.scene.model.NamedAction
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownHostTest {

    private val ran = mutableListOf<String>()

    /**
     * Declared inner so the actions' lambdas can append to the test's ran list.
     */
    inner class TwoStepScene : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(41, "two steps")
        override fun createExtraInfo() = SearchQuery("steps", "", mutableListOf(
            NamedAction("first") { ran += "first"; true },
            NamedAction("second") { ran += "second"; true },
        ))
    }

    @After
    fun clear() = ScenesManager.instance.scenes.clear()

    @Test
    fun runsTheScenesStepsInTurnAndMarksEachDone() {
        val scene = TwoStepScene()
        ScenesManager.instance.registerModel(scene)
        val host = CountdownHost()
        // A query of type 41 ties the host to the registered TwoStepScene.
        host.setQuery(SceneQuery(41, emptyList(), "", "", ""))
        // no ad to wait for: the query names none
        host.loadAdAndWatch()

        val steps = mutableListOf<Triple<Int, Int, Boolean>>()
        // Each createExtraInfo call builds a new SearchQuery, so the test keeps this one to read
        // its entries' priorities afterwards.
        val task = scene.createExtraInfo()
        host.runTask(task, AdTriCallback { count, index, ok -> steps += Triple(count, index, ok) })
        // Idling lets any steps the host posted to the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("first", "second"), ran)
        // Worked trace: two entries give count 2, indexes 0 and 1, and each action returns true.
        assertEquals(listOf(Triple(2, 0, true), Triple(2, 1, true)), steps)
        // Both entries end at priority 3, the value runTask leaves on each step it completed.
        assertEquals(listOf(3, 3), task.entries!!.map { it.priority })
    }
}
