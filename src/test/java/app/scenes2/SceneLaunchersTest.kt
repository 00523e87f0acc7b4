/*
 * Checks SceneLauncher10 and SceneLauncher12 held in GuidePool as TypedFlag items. Each flag()
 * opens ScenesActivity for its scene, except scene 10 while AppProxy.startupReady is true.
 * Clearing the activity's view model store empties the pool through PageCacheViewModel.
 */
package app.scenes2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.state.TypedFlag
import app.debug.AppProxy
import app.guide.pool.GuidePool
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scenes.ScenesActivity
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneLaunchersTest {

    /**
     * Registered only so each launcher finds a scene of its type.
     */
    class PlainScene(private val id: Int) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(id, "scene$id")
    }

    @After
    fun clear() {
        ScenesManager.instance.scenes.clear()
        // GuidePool and AppProxy are also singletons, so their holders and flag are reset too.
        GuidePool.instance.holders.clear()
        AppProxy.startupReady = false
    }

    @Test
    fun theSceneFlagsOpenTheirLandingsAndThePageCacheEmptiesThePoolWhenCleared() {
        listOf(10, 12).forEach { ScenesManager.instance.registerModel(PlainScene(it)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view model is created only so that clearing the store later runs its cleanup, which
        // empties GuidePool.
        ViewModelProvider(activity, PageCacheViewModelFactory()).get(PageCacheViewModel::class.java)
        GuidePool.instance.addItem(TypedFlag(10, SceneLauncher10(activity)))
        GuidePool.instance.addItem(TypedFlag(12, SceneLauncher12(activity)))
        // Idles the looper, then takes the next started activity's query type; it returns null
        // when nothing was started.
        val opened = {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.getParcelableExtra<SceneQuery>(ScenesActivity.EXTRA_QUERY)?.type
        }

        // in the reduced start-up mode the junk scene (10) isn't opened; scene 12 always is
        AppProxy.startupReady = true
        // flag() returns true even when it opens nothing, so only opened() shows the difference.
        assertTrue(GuidePool.instance.getItem(10)!!.flag())
        assertNull(opened())
        assertTrue(GuidePool.instance.getItem(12)!!.flag())
        assertEquals(12, opened())
        AppProxy.startupReady = false
        assertTrue(GuidePool.instance.getItem(10)!!.flag())
        assertEquals(10, opened())

        // Clearing the store clears PageCacheViewModel, and the pool's holders must then be empty.
        activity.viewModelStore.clear()
        assertTrue(GuidePool.instance.holders.isEmpty())
    }
}
