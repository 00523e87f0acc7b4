package app.scenes.model

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.fragment.util.ScopeHelper
import app.scene.model.SceneQuery
import app.scenes.ScenesActivity
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import guard.text.TextDecoder
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LandingScenesTest {

    @After
    fun clear() = ScenesManager.instance.scenes.clear()

    @Test
    fun theUninstallSceneOpensItsLandingOnceStorageAccessIsHeldAndTheAppManagerStopsAtItsHiddenRoute() {
        val app = RuntimeEnvironment.getApplication()
        // the app manager's page goes by a hidden route: it records the showing, then stops there
        val manager = AppManagerScenes()
        assertFalse(manager.startLandingFlow(app))
        assertTrue(manager.cacheInfo.durationMillis > 0)

        val uninstall = UninstallCleanScenes()
        ScenesManager.instance.registerModel(uninstall)
        // the storage tree the scene needs access to (its address is hidden: the decoder stand-in's text)
        app.contentResolver.takePersistableUriPermission(Uri.parse(TextDecoder.decode(byteArrayOf(), 210)), Intent.FLAG_GRANT_READ_URI_PERMISSION)

        assertTrue(uninstall.startLandingFlow(app))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        assertEquals(8, started.getParcelableExtra<SceneQuery>(ScenesActivity.EXTRA_QUERY)!!.type)
        // showing it refreshed the scenes: the uninstall scene scans the residues; wait for that scan
        val scope = ScopeHelper.scope.value.coroutineContext[Job]!!
        for (i in 0 until 500) {
            if (scope.children.none { it.isActive }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(scope.children.none { it.isActive })
    }
}
