package app.gift.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import app.config.online.ConfigTestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The idiom quiz's wrong-answer dialog: its close button shows once the countdown is over and closes with -2. */
@RunWith(RobolectricTestRunner::class)
class WrongTipsDialogTest {

    @Test
    fun delayedCloseShowsAfterTheCountdownAndClosesWithMinusTwo() {
        // showing asks the award counter, which asks the config server: the run's local one, which has no config
        ConfigTestServer.server
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WrongTipsDialog()
        var result: Int? = null
        dialog.showForResult(activity.supportFragmentManager, "tips").subscribe { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        val close = dialog.dialog!!.findViewById<View>(R.id.wrong_tips_delayed_close_button)!!
        assertEquals(View.GONE, close.visibility)
        // the countdown ticks each second on a worker thread, four times
        repeat(60) {
            if (close.visibility != View.VISIBLE) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2, result)
    }
}
