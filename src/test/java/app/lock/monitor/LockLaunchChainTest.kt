package app.lock.monitor

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.debug.AppProxy
import app.intent.ids.RequestTracker
import app.screen.LockBase
import app.shared.SharedBase
import io.reactivex.rxjava3.functions.Action
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lock chain's last steps: the start-up check hands on only once start-up is ready, and the launch opens the
 * lock page while the screen lock is on (the shared page otherwise) with its extras and a request number, then
 * stops at its hidden event name.
 */
@RunWith(RobolectricTestRunner::class)
class LockLaunchChainTest {

    @After
    fun reset() {
        AppProxy.startupReady = false
    }

    private fun launch(locked: Boolean): android.content.Intent {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setKeyguardLocked(locked)
        val extras = Bundle().apply { putString("from", "screen_off") }
        // the page is started first; the event after it is a hidden name (an inline decoding loop over no bytes)
        val stop = runCatching { LaunchActivityTask(TaskHost, extras).run() }.exceptionOrNull()
        assertTrue(stop is ArrayIndexOutOfBoundsException)
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        assertEquals("screen_off", started.getStringExtra("from"))
        assertTrue(started.getIntExtra(RequestTracker.EXTRA_REQUEST_ID, 0) > 0)
        return started
    }

    @Test
    fun theLaunchOpensTheLockPageWhileTheScreenLockIsOnElseTheSharedPage() {
        assertEquals(LockBase::class.java.name, launch(locked = true).component!!.className)
        assertEquals(SharedBase::class.java.name, launch(locked = false).component!!.className)
    }

    @Test
    fun theStartupCheckHandsOnOnlyWhenStartupIsReady() {
        var runs = 0
        val next = Action { runs++ }
        AsyncLoadTask(TaskHost, next).run()
        settle()
        assertEquals(0, runs)
        AppProxy.startupReady = true
        AsyncLoadTask(TaskHost, next).run()
        settle()
        assertEquals(1, runs)
    }

    private fun settle() {
        repeat(20) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
