/*
 * Checks a MarqueeView under Robolectric. After startWithList it shows the first message in a
 * TextView and flips on its own. Each end of the in-animation, passed by hand to a
 * MarqueeAnimationListener, moves the message index forward and wraps from the last message back
 * to zero.
 */
package app.ui.marquee

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarqueeViewTest {

    @Test
    fun showsTheFirstMessageThenFlipsThroughAllAndWrapsAround() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val marquee = MarqueeView<String>(activity).also { activity.setContentView(it) }
        marquee.startWithList(listOf("one", "two"))
        // Drains the main looper so that work the view posts while starting has run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("one", (marquee.currentView as TextView).text.toString())
        assertTrue(marquee.isFlipping)

        val listener = MarqueeAnimationListener(marquee)
        listener.onAnimationEnd(marquee.inAnimation)
        assertEquals(1, marquee.messageIndex)
        listener.onAnimationEnd(marquee.inAnimation)
        assertEquals(0, marquee.messageIndex)
    }
}
