/*
 * Checks LandingContentReportFragment inside ScenesActivity. With the landing scene's pendingIds
 * set to [5], the fragment shows the first recommended scene's name in tv_scene_name. Clicking
 * that name starts ScenesActivity with a query for scene 5.
 */
package app.scenes.landing.content

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import app.download.model.ResultCallback
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scenes.ScenesActivity
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingContentReportFragmentTest {

    /**
     * showWithCallback adds nothing, so the scene shows no page of its own and the report fragment
     * is added by hand.
     */
    class PlainScene(private val id: Int, private val name: String) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(id, name)
        override fun showWithCallback(activity: FragmentActivity, parent: ViewGroup, callback: ResultCallback<Boolean>) {}
    }

    @After
    fun clear() = ScenesManager.instance.scenes.clear()

    @Test
    fun reportShowsTheFirstRecommendedSceneAndOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        // pendingIds on the scene and the candidate list in the SceneQuery both name scene 5, the
        // one the report must show.
        val landing = PlainScene(12, "landing").apply { pendingIds = listOf(5) }
        listOf(landing, PlainScene(5, "recommended")).forEach { ScenesManager.instance.registerModel(it) }
        val intent = Intent(app, ScenesActivity::class.java).putExtra(ScenesActivity.EXTRA_QUERY, SceneQuery(12, listOf(5), "", "", ""))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        // commitNow makes the fragment's views exist before findViewById looks them up.
        activity.supportFragmentManager.beginTransaction().add(R.id.scenes_container, LandingContentReportFragment()).commitNow()

        val name = activity.findViewById<TextView>(R.id.tv_scene_name)!!
        assertEquals("recommended", name.text.toString())
        name.performClick()
        // Idling runs any work posted by the click. The started activity is then read from the
        // application's record, not the activity's.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(5, started.getParcelableExtra<SceneQuery>(ScenesActivity.EXTRA_QUERY)!!.type)
    }
}
