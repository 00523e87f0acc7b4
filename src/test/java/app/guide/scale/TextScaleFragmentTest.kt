/*
 * Opens TextScaleFragment as a dialog and moves its SeekBar, checking that the shared
 * SettingsViewModel's mode and scale follow the position and that the matching layout row becomes
 * selected. Apply must then dismiss the dialog, leave SettingsStore's count at 1 and emit 0. The
 * settings view model comes from a static getter, so the dialog and the test read the same
 * instance.
 */
package app.guide.scale

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import app.session.viewmodel.SettingsViewModel
import app.web.store.SettingsStore
import com.rzlandroidhsv.wyyctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScaleFragmentTest {

    @Test
    fun theSliderSetsTheTextScaleAndDoneKeepsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TextScaleFragment()
        var result: Int? = null
        fragment.showForResult(activity.supportFragmentManager, "scale").subscribe { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.dialog!!
        val seekBar = dialog.findViewById<SeekBar>(R.id.seekBar)!!
        // A LiveData holding the scale factor.
        val scale = SettingsViewModel.getViewModel().getProgress()
        // An observer that does nothing keeps the LiveData active while it is read below; it stays
        // registered.
        scale.observeForever { }

        // Setting progress in code still calls the bar's change listener, so the dialog's handler
        // runs.
        seekBar.progress = 2
        // Position 2 maps to mode 3 and scale 1.3, and selects the second row only; position 0
        // below maps to 1.0.
        assertEquals(3, SettingsViewModel.getViewModel().mode.value)
        assertEquals(1.3f, scale.value)
        assertTrue(dialog.findViewById<View>(R.id.layoutTwo)!!.isSelected)
        assertFalse(dialog.findViewById<View>(R.id.layoutOne)!!.isSelected)

        seekBar.progress = 0
        assertEquals(1.0f, scale.value)
        assertTrue(dialog.findViewById<View>(R.id.layoutZero)!!.isSelected)

        // Apply is expected to dismiss the dialog and emit 0 on the result stream.
        dialog.findViewById<View>(R.id.btnApply)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.isAdded)
        assertEquals(1, SettingsStore.getInstance().getCount())
        assertEquals(0, result)
    }
}
