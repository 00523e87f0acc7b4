/*
 * Tests that EnvelopeTestActivity shows the landing scene that matches the scene id in its intent,
 * and then finishes. A scene registered in the global ScenesManager records the container it was
 * shown in and answers true at once. The test then checks the container, the view model's loading
 * state and that the activity is finishing.
 */
package app.envelope

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.R
import app.download.model.ResultCallback
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scenes.landing.ScenesLandingBase
import com.protect.strings.core.impl.StringDecoder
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
class EnvelopeTestActivityTest {

    /**
     * Set by the scene when it is shown, so the test can check which container the activity used.
     */
    private var shownIn: Int? = null

    inner class AnsweringScene : ScenesLandingBase() {
        /**
         * The scene's id, 42, matches the id in the SceneQuery passed to the activity below.
         */
        override fun createCacheInfo() = SceneItem(42, "envelope")
        override fun showWithCallback(activity: FragmentActivity, parent: ViewGroup, callback: ResultCallback<Boolean>) {
            shownIn = parent.id
            // Answering true at once lets the activity move straight to its closing step.
            callback.accept(true)
        }
    }

    /**
     * The scene list belongs to a singleton, so the registered scene is removed after each test.
     */
    @After
    fun clear() = ScenesManager.instance.scenes.clear()

    @Test
    fun showsTheScenesLandingThenItsClosingStepAndFinishes() {
        ScenesManager.instance.registerModel(AnsweringScene())
        val intent = Intent(RuntimeEnvironment.getApplication(), EnvelopeTestActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 70), SceneQuery(42, emptyList(), "", "", ""))
        val activity = Robolectric.buildActivity(EnvelopeTestActivity::class.java, intent).setup().get()
        // Runs posted work so the scene is shown and the closing step completes before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.container, shownIn)
        // The loading state ends as false, not null.
        assertEquals(false, activity.viewModel.loadingState.value)
        assertTrue(activity.isFinishing)
    }
}
