/*
 * Drives the junk scene, AdSessionListener, and simple scenes through ScenesActivity and the
 * landing fragments under Robolectric. The open helper builds ScenesActivity for a SceneQuery and
 * keeps any setup failure in TestJunk.errors. The tests then use TestJunk.idleUntil to wait for
 * errors or views. Lottie's refusal to parse an animation is asserted as the point where each page
 * is expected to stop. The one-key and list tests also check that clicking a recommendation starts
 * ScenesActivity with the recommended scene's type.
 */
package app.scenes.feature.landing.base.junk

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.download.model.ResultCallback
import app.junk.viewmodel.JunkFragment
import app.junk.viewmodel.TestJunk
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scenes.ScenesActivity
import app.scenes.core.ui.landing.fragment.content.LandingContentListFragment
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdSessionListenerTest {

    /**
     * A minimal scene: its id and name also serve as the title, and showWithCallback adds no page
     * and never answers the callback.
     */
    class PlainScene(private val id: Int, private val name: String) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(id, name, title = name)
        override fun showWithCallback(activity: FragmentActivity, parent: ViewGroup, callback: ResultCallback<Boolean>) {}
    }

    /**
     * Besides the shared registry, this also resets oneKeyMode, which one test turns on, so later
     * tests run outside one-key mode.
     */
    @After
    fun clear() {
        ScenesManager.instance.scenes.clear()
        ScenesManager.instance.oneKeyMode = false
    }

    private fun open(type: Int): ScenesActivity {
        // Error collection starts before the activity is built, so failures raised on the looper
        // during setup land in the same list as the one caught below.
        TestJunk.recordErrors()
        val intent = Intent(RuntimeEnvironment.getApplication(), ScenesActivity::class.java)
            .putExtra(ScenesActivity.EXTRA_QUERY, SceneQuery(type, emptyList(), "", "", ""))
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, intent)
        // Lottie may refuse a hidden animation name while the page is set up, or later on the looper
        runCatching { controller.setup() }.exceptionOrNull()?.let { synchronized(TestJunk.errors) { TestJunk.errors += it } }
        // get() still returns the activity when setup threw partway, so tests can inspect whatever
        // fragments were already added.
        return controller.get()
    }

    @Test
    fun theJunkScenesPageShowsItsSceneAndStopsAtItsIntroAnimationsHiddenName() {
        // The junk scene is registered first because ScenesActivity looks up the scene of type 10,
        // which this test expects AdSessionListener to be.
        ScenesManager.instance.registerModel(AdSessionListener())
        val activity = open(10)
        // The cast fails if scenes_container holds anything other than a JunkFragment.
        val page = activity.supportFragmentManager.findFragmentById(R.id.scenes_container) as JunkFragment
        assertEquals(ScenesManager.instance.getScenes(10)!!.cacheInfo.title.toString(), page.requireView().findViewById<TextView>(R.id.title_text)!!.text.toString())
        // the intro animation's name is hidden: Lottie refuses it (on a phone the page stops there)
        val errors = TestJunk.idleUntil(3_000) { TestJunk.errors.isNotEmpty() }
        // Only the first recorded error is checked; idleUntil hands back the collected list.
        assertEquals("Unable to parse composition", errors.first().message)
    }

    @Test
    fun inOneKeyModeTheLandingShowsTheOneKeyPagesAndTheContentsButtonOpensTheSceneItRecommends() {
        val junk = AdSessionListener()
        ScenesManager.instance.registerModel(junk)
        ScenesManager.instance.registerModel(PlainScene(5, "five"))
        ScenesManager.instance.oneKeyMode = true
        // Marking the junk scene as shown leaves scene 5 as the candidate the content page picks.
        junk.recordShown()
        TestJunk.recordErrors()
        // A bare FragmentActivity hosts both containers, so the landing fragments are tested apart
        // from ScenesActivity's own flow.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = activity.findViewById<FrameLayout>(android.R.id.content)!!
        // Generated ids keep the two containers distinct. showStyledFragment and showFragment
        // place their fragments by these ids, and findFragmentById reads them back.
        val header = FrameLayout(activity).apply { id = View.generateViewId() }
        val content = FrameLayout(activity).apply { id = View.generateViewId() }
        root.addView(header)
        root.addView(content)
        junk.showStyledFragment(activity, header, ScenesLandingStyle.CLEAN)
        junk.showFragment(activity, content, ScenesLandingStyle.CLEAN)
        // the page's animation names are hidden: Lottie refuses them once the page is laid out (on a phone it stops there)
        val errors = TestJunk.idleUntil(3_000) { TestJunk.errors.isNotEmpty() }
        assertEquals("Unable to parse composition", errors.first().message)
        // The header and content fragments share the simple name OneKeyCleanFragment but come from
        // different packages, hence the full names.
        assertTrue(activity.supportFragmentManager.findFragmentById(header.id) is app.landing.header.OneKeyCleanFragment)
        val page = activity.supportFragmentManager.findFragmentById(content.id) as app.scenes.landing.content.OneKeyCleanFragment

        // the only scene not shown lately is the one the page recommends; its text is the junk scene's own
        TestJunk.idleUntil(20_000) { page.view?.findViewById<TextView>(R.id.title_tv)?.text?.isNotEmpty() == true }
        assertEquals(junk.cacheInfo.title.toString(), page.requireView().findViewById<TextView>(R.id.title_tv)!!.text.toString())
        // Title and content come from the junk scene's own cache info, while the action text is
        // the recommended scene's name, "five".
        assertEquals("five", page.requireView().findViewById<TextView>(R.id.action_tv)!!.text.toString())
        assertEquals(junk.cacheInfo.footer.toString(), page.requireView().findViewById<TextView>(R.id.content_tv)!!.text.toString())
        // Clicking the action must start ScenesActivity with the recommended type, 5.
        page.requireView().findViewById<TextView>(R.id.action_tv)!!.performClick()
        TestJunk.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        assertEquals(5, started.getParcelableExtra<SceneQuery>(ScenesActivity.EXTRA_QUERY)!!.type)
    }

    @Test
    fun aRowOfTheLandingListOpensItsScene() {
        ScenesManager.instance.registerModel(PlainScene(12, "landing"))
        ScenesManager.instance.registerModel(PlainScene(5, "five"))
        val activity = open(12)
        // Collecting candidates on the landing scene before adding the list gives the list its
        // rows; with only scene 5 besides the landing, row 0 is scene 5.
        ScenesManager.instance.getScenes(12)!!.collectCandidateIds()
        val list = LandingContentListFragment()
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(R.id.scenes_container, list).commitNow()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.landing_content_list)!!
        TestJunk.idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestJunk.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(5, shadowOf(activity).nextStartedActivity.getParcelableExtra<SceneQuery>(ScenesActivity.EXTRA_QUERY)!!.type)
    }
}
