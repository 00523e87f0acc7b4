/*
 * Starts SplashActivity under Robolectric and checks when its startup check ends. Online, with
 * nothing stored, it ends ten seconds after the start; with no active network it ends at once.
 * Each start clears the same two stored values and confirms the welcome dialog if it is shown, so
 * both runs begin alike.
 */
package app.network.check

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import app.ad.event.dispatch.handler.Settings2
import app.config.online.ApiSessionManager
import app.splash.SplashActivity
import app.welcome.dialog.WelcomeDialogFragment
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkCheckerTest {

    private fun startSplash(): SplashActivity {
        // Clearing the stored callbacks and the last refresh time makes the start behave as if no
        // earlier check had run.
        Settings2.getInstance().callbacks.update(null)
        ApiSessionManager.lastRefreshTime.update(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (splash.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialogFragment?)
            ?.dialog?.findViewById<View>(com.appshell.host.R.id.btnConfirm)?.performClick()
        // Lets the start's posted work run. These 100 ms count toward the ten-second wait checked
        // later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return splash
    }

    @Test
    fun withNoConfigTheStartsCheckEndsAfterTenSecondsOnlineAndAtOnceOffline() {
        // online, with no earlier check recorded: the fallback waits 10 s, then ends the check as done
        val online = startSplash()
        // Together with startSplash's 100 ms this reaches 9,900 ms, just short of 10 s. The next
        // 200 ms carry it to 10,100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_800))
        assertFalse(online.startupTasksDone)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(online.startupTasksDone)
        // Once the check has ended, the checker keeps no pending callback.
        assertNull(NetworkChecker.instanceLazy.value.pendingCallback)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network info makes the device look offline. The second start then ends its
        // check within startSplash's 100 ms idle.
        shadowOf(manager).setActiveNetworkInfo(null)
        assertTrue(startSplash().startupTasksDone)
    }
}
