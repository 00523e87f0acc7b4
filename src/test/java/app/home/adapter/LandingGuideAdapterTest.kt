/*
 * Checks the landing guide row from end to end. Five test scenes are registered with the shared
 * ScenesManager, and the test checks which ids the target scene offers as recommendations. It then
 * binds the target through LandingGuideAdapter inside a MultiTypeAdapter on a laid-out
 * RecyclerView. Clicking the row's button must hand the target to the click listener. Starting its
 * landing flow must open ScenesActivity with a SceneQuery that carries the target's type and the
 * recommended ids.
 */
package app.home.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scenes.ScenesActivity
import app.scenes.landing.ScenesLandingBase
import app.ui.base.BaseListAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingGuideAdapterTest {

    /**
     * Takes the id, name, title and button text of its cache info from the one id, so rows and
     * queries can be traced back by number.
     */
    class TestScene(private val id: Int) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(id, "scene$id", "Title $id", buttonText = "Open $id")
    }

    @Test
    fun guideRowOpensItsSceneWithTheExpiredScenesRecommended() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.instance
        // The manager is a process-wide instance, so clearing it keeps scenes registered by other
        // tests out of the recommended ids.
        manager.scenes.clear()
        val target = TestScene(3)
        val expired = TestScene(5)
        // Setting durationMillis to the current time marks scene 6 as just shown.
        val recent = TestScene(6).apply { cacheInfo.durationMillis = System.currentTimeMillis() }
        val dismissed = TestScene(8).apply { dismissed = true }
        val default = TestScene(17)
        // Of the five scenes, only 5 passes: 3 is the target itself, 6 was just shown, 8 is
        // dismissed and 17 falls among the defaults.
        listOf(target, expired, recent, dismissed, default).forEach { manager.registerModel(it) }
        // only scenes outside the defaults (which hold the scene itself), not shown in the last 5 minutes and not dismissed are offered
        assertEquals(listOf(5), target.collectExpiredIds())

        var clicked: ScenesLandingBase? = null
        val guide = LandingGuideAdapter().apply { itemClickListener = BaseListAdapter.OnItemClickListener { _, _, scene -> clicked = scene } }
        val list = RecyclerView(app).apply {
            layoutManager = LinearLayoutManager(app)
            adapter = MultiTypeAdapter().apply {
                register(ScenesLandingBase::class.java, guide)
                items = listOf(target)
            }
            // A RecyclerView creates and binds no rows until it is measured and laid out; without
            // these two calls getChildAt(0) would be null.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val row = list.getChildAt(0)
        assertEquals("Title 3", row.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Open 3", row.findViewById<TextView>(R.id.button)!!.text.toString())
        row.findViewById<View>(R.id.button)!!.performClick()
        // Identity check: the listener must receive the very scene instance bound to the row.
        assertTrue(clicked === target)

        // Robolectric records the intent started from the application context instead of launching
        // it, and nextStartedActivity reads it back.
        clicked!!.startLandingFlow(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        val query = started.getParcelableExtra<SceneQuery>(ScenesActivity.EXTRA_QUERY)!!
        assertEquals(3, query.type)
        assertEquals(listOf(5), query.recommendIds)
        // Starting the flow leaves a positive durationMillis on the target's cache info, the same
        // field set on scene 6 above to mark it as recently shown.
        assertTrue(target.cacheInfo.durationMillis > 0)
    }
}
