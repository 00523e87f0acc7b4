/*
 * Opens ScenesActivity for scene 12 with a report flagged in ScenesManager. It then shows
 * LandingSceneImpl's first styled fragment in the scenes container and checks the report header:
 * the score text, the recommend block, and a button named after scene 5 that starts ScenesActivity
 * for that scene. The manager is a shared singleton, so clear() empties its scenes and resets
 * hasReport after each test.
 */
package app.landing.header

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import app.download.model.ResultCallback
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scenes.ScenesActivity
import app.scenes.landing.ScenesLandingBase
import app.scenes.model.LandingSceneImpl
import com.vellafen.sceneslib.entity.ScenesLandingStyle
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
class LandingReportFragmentTest {

    /**
     * Stub scene whose cache info has only an id and a name and whose showWithCallback does
     * nothing; the name is the text the recommend button shows.
     */
    class PlainScene(private val id: Int, private val name: String) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(id, name)
        override fun showWithCallback(activity: FragmentActivity, parent: ViewGroup, callback: ResultCallback<Boolean>) {}
    }

    @After
    fun clear() {
        // Without this reset, the scenes and the report flag would carry over into later tests in
        // the same process.
        ScenesManager.instance.scenes.clear()
        ScenesManager.instance.hasReport = false
    }

    @Test
    fun withAReportTheLandingHeaderShowsTheScoreAndOpensTheRecommendedScene() {
        val app = RuntimeEnvironment.getApplication()
        // Scene 12's pendingIds of [5] point at the second registered scene.
        listOf(PlainScene(12, "landing").apply { pendingIds = listOf(5) }, PlainScene(5, "recommended"))
            .forEach { ScenesManager.instance.registerModel(it) }
        ScenesManager.instance.hasReport = true
        // The query names type 12 with recommended id 5, matching the two registered scenes.
        val intent = Intent(app, ScenesActivity::class.java).putExtra(ScenesActivity.EXTRA_QUERY, SceneQuery(12, listOf(5), "", "", ""))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        // the landing scene puts its report header in the page's container
        LandingSceneImpl().showStyledFragment(activity, activity.findViewById(R.id.scenes_container)!!, ScenesLandingStyle.values()[0])
        // Idling lets the fragment transaction and its view setup run before the views are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()

        // the scene's id (12) is taken as the junk size: the first score band
        assertEquals(true, activity.findViewById<TextView>(R.id.tv_score)!!.text.contains("0"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_recommend)!!.visibility)
        val button = activity.findViewById<TextView>(R.id.btn_recommend1)!!
        assertEquals("recommended", button.text.toString())
        // The click starts the next activity, which the application shadow records.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The started query's type is 5, the id of the recommended scene.
        assertEquals(5, shadowOf(app).nextStartedActivity.getParcelableExtra<SceneQuery>(ScenesActivity.EXTRA_QUERY)!!.type)
    }
}
