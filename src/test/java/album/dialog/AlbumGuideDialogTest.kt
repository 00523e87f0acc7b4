package album.dialog

import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.settings.prefs.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {

    @Test
    fun theGuideResumesAtTheStoredStepAndATapAdvancesAndStoresIt() {
        KeyValueStore.getInstance().count = 2
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AlbumGuideDialog()
        dialog.show(activity.supportFragmentManager, "guide")
        // the stored step shows its group; then the description stops at its hidden colours
        assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(2, dialog.step)
        val root = (AlbumGuideDialog::class.java.getMethod("getBinding").invoke(dialog) as ViewDataBinding).root
        assertEquals(View.VISIBLE, root.findViewById<View>(app.R.id.firstGroup)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(app.R.id.secondGroup)!!.visibility)

        // a tap on the counter moves past the last step: the step is stored and the guide closes
        root.findViewById<View>(app.R.id.counterView)!!.performClick()
        assertEquals(3, KeyValueStore.getInstance().count)
        assertEquals(3, dialog.step)
    }
}
