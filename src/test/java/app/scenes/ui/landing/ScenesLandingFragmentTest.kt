package app.scenes.ui.landing

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.R
import app.common.base.util.prefs.IAppPreferences
import app.download.model.ResultCallback
import app.landing.header.CleanHeaderFragment
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scenes.ScenesActivity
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
class ScenesLandingFragmentTest {

    class PlainScene(private val id: Int, private val name: String) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(id, name, title = name)
        override fun showWithCallback(activity: FragmentActivity, parent: ViewGroup, callback: ResultCallback<Boolean>) {}
    }

    @After
    fun clear() {
        ScenesManager.instance.scenes.clear()
        ScenesManager.instance.algorithmType = ScenesManager.AlgorithmType.FULL
    }

    @Test
    fun withoutSpeedAndNewsTheLandingTakesTheCleanLookWithItsHeader() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean(IAppPreferences.KEY_NEWS_DISABLED, true).commit()
        ScenesManager.instance.algorithmType = ScenesManager.AlgorithmType.NO_SPEED
        ScenesManager.instance.registerModel(PlainScene(12, "landing"))
        val intent = Intent(app, ScenesActivity::class.java).putExtra(ScenesActivity.EXTRA_QUERY, SceneQuery(12, emptyList(), "", "", ""))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        val page = ScenesLandingFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.scenes_container, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ScenesLandingStyle.CLEAN, page.landingStyle)
        assertEquals("landing", activity.findViewById<Toolbar>(R.id.main_toolbar)!!.title.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.landing_padding_group) is CleanHeaderFragment)
    }
}
