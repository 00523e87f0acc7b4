/*
 * Checks that TextSizeManager rescales every TextView in a registered view tree when
 * SettingsViewModel's mode changes. Each text is scaled from the size it had when it was
 * registered, not from its current size. Every resized text and every applied scale are reported
 * to the Listener. Mode changes arrive through the main looper, so each change is followed by
 * idling it before the sizes are read.
 */
package app.textsize

import android.os.Looper
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.session.viewmodel.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextSizeManagerTest {

    @Test
    fun fontScaleSettingResizesRegisteredTexts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val small = TextView(activity).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f) }
        val large = TextView(activity).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f) }
        val page = LinearLayout(activity).apply {
            addView(small)
            addView(large)
        }
        val changed = mutableListOf<Float>()
        var applied = 0
        val manager = TextSizeManager().apply {
            listener = object : TextSizeManager.Listener {
                override fun onTextSizeChanged(textView: TextView, textSize: Float) {
                    changed += textSize
                }

                override fun onScaleApplied() {
                    applied++
                }
            }
        }

        // The view model comes from a static accessor, so this mode is shared by the whole
        // process. The test therefore ends on mode 1, the unscaled size.
        SettingsViewModel.getViewModel().mode.value = 2
        manager.register(page)
        activity.setContentView(page)
        shadowOf(Looper.getMainLooper()).idle()

        // Mode 2 is x1.2, applied once the page is on screen.
        assertEquals(12f, small.textSize, 0.01f)
        assertEquals(24f, large.textSize, 0.01f)

        SettingsViewModel.getViewModel().mode.value = 3
        shadowOf(Looper.getMainLooper()).idle()
        // Each text keeps its own base size: the new scale is applied to it, not to the scaled size.
        assertEquals(13f, small.textSize, 0.01f)
        assertEquals(26f, large.textSize, 0.01f)
        // changed holds sizes in callback order, two per scale. They are rounded to two decimals
        // because a float product such as 10 × 1.3 need not be exactly 13.
        assertEquals(listOf(12f, 24f, 13f, 26f), changed.map { Math.round(it * 100) / 100f })
        // onScaleApplied fires once per applied mode, not once per text: two modes so far, each
        // resizing two texts.
        assertEquals(2, applied)

        SettingsViewModel.getViewModel().mode.value = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10f, small.textSize, 0.01f)
        assertEquals(3, applied)

        // a view registered later, as after a new inflation, has its texts scaled too
        val later = TextView(activity).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f) }
        manager.register(LinearLayout(activity).apply { addView(later) })
        SettingsViewModel.getViewModel().mode.value = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12f, later.textSize, 0.01f)
        SettingsViewModel.getViewModel().mode.value = 1
        shadowOf(Looper.getMainLooper()).idle()
    }
}
