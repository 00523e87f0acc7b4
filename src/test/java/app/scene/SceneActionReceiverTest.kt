/*
 * Checks three scene behaviours under Robolectric. The init broadcast registers a scene of type 27
 * with ScenesManager and starts ScenesActivity for it. The phone-speed scene computes its
 * used-storage share from registered StatFs figures. The short-video scene's label depends on
 * ScenesManager.staticMode. All three tests use the ScenesManager singleton, so reset clears it
 * after each one.
 */
package app.scene

import android.content.Intent
import android.os.Environment
import android.os.Looper
import app.scene.model.SceneQuery
import app.scenes.ScenesActivity
import app.scenes.model.OneKeySpeedScenes
import app.scenes.model.PhoneSpeedScenes
import app.scenes.model.ShortVideoCleanScenes
import guard.strings.TextCodec
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class SceneActionReceiverTest {

    /**
     * ScenesManager.instance lives for the whole process, so a scene registered or a mode set in
     * one test would otherwise carry into the next.
     */
    @After
    fun reset() {
        ScenesManager.instance.scenes.clear()
        ScenesManager.instance.staticMode = false
    }

    @Test
    fun initActionRegistersTheOneKeySpeedSceneAndOpensItsLanding() {
        val app = RuntimeEnvironment.getApplication()
        SceneActionReceiver().onReceive(app, Intent(SceneActionReceiver.actionInit))
        // Idling the main looper runs anything onReceive posted before the registry and the
        // started activities are read.
        shadowOf(Looper.getMainLooper()).idle()

        val scene = ScenesManager.instance.getScenes(27)
        assertTrue(scene is OneKeySpeedScenes)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        assertEquals(27, started.getParcelableExtra<SceneQuery>(ScenesActivity.EXTRA_QUERY)!!.type)
        // Opening the landing must leave a duration above zero in the scene's cache info.
        assertTrue(scene!!.cacheInfo.durationMillis > 0)
    }

    @Test
    fun phoneSpeedMeasuresTheUsedStorageShare() {
        // Worked numbers: 100 blocks with 25 available means 75 are used, and 75 of 100 is
        // rendered as "75.0%".
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        assertEquals("75.0%", PhoneSpeedScenes().percentText)
    }

    @Test
    fun shortVideoSceneShowsItsFixedLabelOnlyInStaticMode() {
        // The assertions only compare the scene's label with this text, off and then on in
        // staticMode, so its actual value does not matter.
        val fixed = TextCodec.decode(byteArrayOf(), 14)
        assertNotEquals(fixed, ShortVideoCleanScenes().cacheInfo.label.toString())
        ScenesManager.instance.staticMode = true
        assertEquals(fixed, ShortVideoCleanScenes().cacheInfo.label.toString())
    }
}
