/*
 * Launches SplashActivity and checks the welcome dialog it shows under the tag "welcome". On a
 * first run the dialog is shown, cannot be cancelled, and holds back MainActivity. Accepting it
 * records the acceptance and moves on to MainActivity, so a later launch shows no dialog. Refusing
 * it finishes the activity without recording anything, so the next launch shows the dialog again.
 */
package app.welcome.dialog

import android.os.Looper
import android.view.View
import app.main.MainActivity
import app.splash.SplashActivity
import com.rzlandroidhsv.wyyctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeDialogFragmentTest {

    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun welcome(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialogFragment?

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun showsOnFirstRunHoldsTheStartAndNotAfterItIsAccepted() {
        val first = launch()
        val dialog = welcome(first)!!
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(dialog.isCancelable)
        // Idling 4 s of main-looper time lets any delayed start run; nothing starts while the
        // dialog is open.
        idle(4000)
        assertNull(shadowOf(first).nextStartedActivity)

        dialog.dialog!!.findViewById<View>(R.id.btnConfirm)!!.performClick()
        idle(4000)
        assertTrue(WelcomeDialogFragment.isAccepted())
        assertNull(welcome(first))
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // A fresh launch reads the stored acceptance and shows no dialog.
        assertNull(welcome(launch()))
    }

    @Test
    fun refusingItClosesTheAppAndAsksAgainNextTime() {
        val first = launch()
        welcome(first)!!.dialog!!.findViewById<View>(R.id.btnCancel)!!.performClick()
        idle(100)
        assertTrue(first.isFinishing)
        assertFalse(WelcomeDialogFragment.isAccepted())
        assertNull(shadowOf(first).nextStartedActivity)

        assertTrue(welcome(launch())!!.dialog!!.isShowing)
    }
}
