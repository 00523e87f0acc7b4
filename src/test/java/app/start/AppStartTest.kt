/*
 * Drives the cold start from the launcher to the main screen. It checks that the manifest's launch
 * intent names SplashActivity, then builds the splash with a deep-link uri. It accepts the
 * first-run welcome dialog and advances the main looper's clock to watch the progress bar fill.
 * Finally it builds MainActivity from the intent the splash started, which also shows that the uri
 * survives the hand-over.
 */
package app.start

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import app.boot.AppLauncher
import app.main.MainActivity
import app.splash.SplashActivity
import app.welcome.dialog.WelcomeDialogFragment
import com.appshell.host.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsSplashThenHandsOverToMain() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates the application from the class named in the manifest, so this checks
        // that the manifest points at AppLauncher.
        assertTrue(app is AppLauncher)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch.setData(android.net.Uri.parse("app://open"))).setup().get()
        // first run: the start goes on once the welcome dialog is accepted
        (splash.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialogFragment).dialog!!.findViewById<View>(R.id.btnConfirm)!!.performClick()
        val bar = splash.findViewById<ProgressBar>(R.id.progressBar)!!
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(0, bar.progress)

        val looper = shadowOf(Looper.getMainLooper())
        // The clock moves in two steps, 2.5 s and then 1 s more. Nothing may have started at 2.5
        // s, but by 3.5 s the bar must read 100 and the splash must be finishing, so the hand-over
        // has to fall between the two.
        looper.idleFor(Duration.ofMillis(2500))
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(100, bar.progress)
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("app://open", next.dataString)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(main.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        assertNotNull(main.tabsManager)
    }
}
