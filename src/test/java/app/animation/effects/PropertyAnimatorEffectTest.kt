/*
 * Starts two fades on one view through PropertyAnimatorEffect and checks that both report their
 * end, the shorter one first.
 */
package app.animation.effects

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gold animations' fade: each animation it starts reports its end. */
@RunWith(RobolectricTestRunner::class)
class PropertyAnimatorEffectTest {

    @Test
    fun anEarlierAnimationEndingLeavesTheNewOnesEventsComing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ends = mutableListOf<Long>()
        // The observer records the duration of each animator whose state is an end, so the list
        // shows which animations finished and in what order.
        val effect = PropertyAnimatorEffect(activity) { store ->
            store.observeForever { if (it?.isEnd() == true) ends += it.animator!!.duration }
        }
        val view = View(activity)
        effect.animate(view, 100, 0f, 1f)
        effect.animate(view, 1000, 0f, 1f)
        // 1500 ms of looper time outlasts both the 100 ms and the 1000 ms run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(listOf(100L, 1000L), ends)
    }
}
