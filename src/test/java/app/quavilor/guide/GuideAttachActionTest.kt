/*
 * Checks the two guide forms that GuideAttachAction shows over an activity. Each invoke adds one
 * layer to the window's decor view, counted against the number taken beforehand. Both invokes
 * share one GuideController, which is why the second invoke shows the short form. The first form
 * closes when its item is tapped. The second passes the tap to the target and stays until its
 * timer runs out.
 */
package app.quavilor.guide

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideAttachActionTest {

    /**
     * The decor view has its own children, so the tests compare against a baseline rather than a
     * fixed count.
     */
    private fun decorChildren(activity: AppCompatActivity) = (activity.window.decorView as ViewGroup).childCount

    @Test
    fun theFirstGuideHighlightsTheTargetAndGoesWhenItsItemIsTapped() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var targetTaps = 0
        val target = Button(activity).apply { setOnClickListener { targetTaps++ } }
        activity.setContentView(FrameLayout(activity).apply { addView(target, 200, 100) })
        val controller = GuideController()
        // Baseline taken after the content view is set, so only guide layers change the count.
        val before = decorChildren(activity)

        GuideAttachAction(controller, target, activity).invoke()
        // Attaching the layer is posted, so the looper is idled before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.guide)
        assertEquals(before + 1, decorChildren(activity))
        assertEquals(1, controller.guideLazy.value.ooOOoOo0)

        // the guide's first item: a tap records it and closes the guide
        val layer = (activity.window.decorView as ViewGroup).getChildAt(before) as ViewGroup
        // The tap handling is posted as well; after idling, the layer is gone and the count is
        // back to the baseline.
        layer.findViewById<View>(R.id.guideImage)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, decorChildren(activity))

        // later times: the short guide, whose item taps the target, and which goes by itself after five seconds
        GuideAttachAction(controller, target, activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, decorChildren(activity))
        ((activity.window.decorView as ViewGroup).getChildAt(before) as ViewGroup)
            .findViewById<View>(R.id.guideImage)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The short guide's item forwards the tap to the target's click listener exactly once.
        assertEquals(1, targetTaps)
        // Unlike the first form, the short guide stays after its item is tapped.
        assertEquals(before + 1, decorChildren(activity))
        // Advancing the looper clock by six seconds runs the delayed removal.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertEquals(before, decorChildren(activity))
    }
}
