/*
 * Runs AmazingVideoPlayer against a real activity lifecycle. `play` hands back a LiveData of play
 * states through its callback, and the test reads that state after each player call and each
 * lifecycle step.
 */
package app.player.state

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.module_player.PlayState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmazingVideoPlayerTest {

    @Test
    fun playShowsThePlayerWhenReadyAndFollowsThePageLifecycle() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val player = AmazingVideoPlayer(activity, activity)
        val container = FrameLayout(activity)
        // Filled by the callback on each play. The second play replaces it, so later checks read
        // the newest LiveData.
        var states: MutableLiveData<PlayStateHolder>? = null

        player.play(container, "http://127.0.0.1:1/video.mp4") { states = it }
        // the player got ready: its view joined the container once
        assertEquals(PlayState.READY, states!!.value!!.playState)
        assertEquals(1, container.childCount)

        player.pause()
        assertEquals(PlayState.PAUSE, states!!.value!!.playState)

        // Pausing and resuming the activity brings the state back to PLAYING, even though the
        // player was paused by hand first.
        controller.pause().resume()
        assertEquals(PlayState.PLAYING, states!!.value!!.playState)
        controller.pause()
        assertEquals(PlayState.PAUSE, states!!.value!!.playState)

        // playing again moves the view, it doesn't add it twice
        player.play(container, "http://127.0.0.1:1/other.mp4") { states = it }
        assertEquals(1, container.childCount)

        // Destroying the activity takes the player to COMPLETE.
        controller.destroy()
        assertEquals(PlayState.COMPLETE, states!!.value!!.playState)
    }
}
