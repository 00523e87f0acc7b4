/*
 * Shows the welcome dialog on a bare fragment activity and drains the main looper. It then checks
 * that the dialog is showing and that the adapter of its permission list holds no items.
 */
package app.welcome.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {

    @Test
    fun theWelcomeDialogShowsWithItsPermissionList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WelcomeDialog()
        dialog.show(activity.supportFragmentManager, "welcome")
        // show() only commits a fragment transaction, so the looper has to run it before the
        // dialog exists and is showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)
        // the requested permissions' names are hidden strings: the list has none to show
        assertEquals(0, dialog.requireView().findViewById<RecyclerView>(app.R.id.rvPermissions)!!.adapter!!.itemCount)
    }
}
