/*
 * Checks how the scenes landing picks its look. landingStyle falls back to DEFAULT when news is
 * disabled, the algorithm is NO_SPEED and clean is off. The full ScenesActivity flow shows a scene
 * page, then the landing in CLEAN style with the scene's title and a CleanHeaderFragment.
 * QuickPage and QuickScene make the scene step finish at once, so only the looper has to be idled.
 * clear puts the manager's algorithm and clean switch back afterwards.
 */
package app.scenes.ui.landing

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.R
import app.cleaner.FragmentHelper
import app.common.base.util.prefs.IAppPreferences
import androidx.databinding.ViewDataBinding
import app.download.model.ResultCallback
import app.landing.header.CleanHeaderFragment
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scenes.ScenesActivity
import app.scenes.landing.ScenesLandingBase
import app.scenes.observer.CountdownHost
import app.scenes.observer.ViewModelFactory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment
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
class ScenesLandingFragmentTest {

    /** A scene page whose animation steps end at once; LottieFragment then tells the scene it is done. */
    class QuickPage : LottieFragment<ViewDataBinding, CountdownHost>() {
        /**
         * Holds the scene's callback; setPlaying forwards its flag here, which is how the scene
         * learns the page finished.
         */
        var done: ResultCallback<Boolean>? = null
        override fun getLayoutId2() = R.layout.scenes_fragment_scenes_anim
        override fun createViewModel() = ViewModelProvider(requireActivity(), ViewModelFactory()).get(CountdownHost::class.java)
        override fun observeData() {}
        /**
         * Like the next two observers, this answers true at once, so no real animation frame or
         * event is needed.
         */
        override fun observeAnimationFrame(callback: ResultCallback<Boolean>) = callback.accept(true)
        override fun observeAnimationStart(callback: ResultCallback<Boolean>) = callback.accept(true)
        override fun observeAnimationEnd(callback: ResultCallback<Boolean>) = callback.accept(true)
        override fun setPlaying(isPlay: Boolean) { done?.accept(isPlay) }
    }

    class QuickScene(private val id: Int, private val name: String) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(id, name, title = name)
        /**
         * Shows QuickPage in the parent's container and hands it the scene's callback.
         */
        override fun showWithCallback(activity: FragmentActivity, parent: ViewGroup, callback: ResultCallback<Boolean>) =
            FragmentHelper.show(activity.supportFragmentManager, QuickPage().apply { done = callback }, parent.id, "")
    }

    @After
    fun clear() {
        ScenesManager.instance.scenes.clear()
        // Tests change the manager's algorithm and clean switch; these lines put FULL and clean-on
        // back for the next test.
        ScenesManager.instance.algorithmType = ScenesManager.AlgorithmType.FULL
        ScenesManager.instance.cleanEnabled = true
    }

    @Test
    fun withNoLandingLookEnabledThePageTakesTheDefaultOne() {
        // commit writes synchronously, so the flag is stored before landingStyle is read.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean(IAppPreferences.KEY_NEWS_DISABLED, true).commit()
        ScenesManager.instance.algorithmType = ScenesManager.AlgorithmType.NO_SPEED
        ScenesManager.instance.cleanEnabled = false
        // Worked case: news disabled, NO_SPEED and clean off leave no look enabled, so DEFAULT is
        // chosen.
        assertEquals(ScenesLandingStyle.DEFAULT, ScenesLandingFragment().landingStyle)
    }

    @Test
    fun onceTheScenesPageIsDoneTheActivityShowsTheLandingInTheCleanLookWithItsHeader() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean(IAppPreferences.KEY_NEWS_DISABLED, true).commit()
        // Same news flag and algorithm as the first test, but clean stays on, so the landing later
        // takes CLEAN.
        ScenesManager.instance.algorithmType = ScenesManager.AlgorithmType.NO_SPEED
        ScenesManager.instance.registerModel(QuickScene(12, "landing"))
        val intent = Intent(app, ScenesActivity::class.java).putExtra(ScenesActivity.EXTRA_QUERY, SceneQuery(12, emptyList(), "", "", ""))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        // One idle runs the whole chain: the scene's page, the closing step, then the landing
        // page.
        shadowOf(Looper.getMainLooper()).idle()

        // the scene's page, then the closing step (no ad named: it answers at once), then the landing page
        val page = activity.supportFragmentManager.findFragmentById(R.id.scenes_container) as ScenesLandingFragment
        assertEquals(ScenesLandingStyle.CLEAN, page.landingStyle)
        // The toolbar shows the scene's title, which QuickScene set to its name "landing".
        assertEquals("landing", activity.findViewById<Toolbar>(R.id.main_toolbar)!!.title.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.landing_padding_group) is CleanHeaderFragment)
    }
}
