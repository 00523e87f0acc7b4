/*
 * Drives UpdateScheduler's unique work inside a test WorkManager and checks both results against a
 * port on 127.0.0.1. A listening socket sets UpdateScheduler.enabled to true and a closed one sets
 * it to false; in each case one next work item is left ENQUEUED under the unique name with the
 * expected tag. setUp must run before any scheduling so the delegate is in place, and tearDown
 * removes it and resets the properties and the flag.
 */
package app.update.work

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class UpdateSchedulerTest {

    private val name = "StringDecoder:76" // the unique work name (a hidden string)

    // WorkManager's own database may not be used on the main thread: its tasks get a thread of their own
    private val tasks = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

    @Before
    fun setUp() {
        // Workers run inline on whatever thread starts them, while WorkManager's own tasks go to
        // the single daemon thread.
        val config = Configuration.Builder().setExecutor(Executor { it.run() }).setTaskExecutor(tasks).build()
        // setDelegate replaces the instance that WorkManager.getInstance returns, so the scheduler
        // under test uses this configuration.
        WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), config, WorkManagerTaskExecutor(tasks)))
    }

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        System.clearProperty("app.update.host")
        System.clearProperty("app.update.port")
        UpdateScheduler.enabled = true
    }

    /** Runs the check now against [port] on this machine; returns once it has set the flag and queued the next. */
    private fun checkAgainst(port: Int, before: Boolean): Boolean {
        System.setProperty("app.update.host", "127.0.0.1")
        System.setProperty("app.update.port", port.toString())
        UpdateScheduler.enabled = before
        UpdateScheduler.scheduleUpdate(0)
        val manager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // Polls for up to 10 s and idles the main looper each round, because the check runs on
        // another thread. The loop stops once the flag differs from before and exactly one item of
        // the unique work is ENQUEUED again.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = manager.getWorkInfosForUniqueWork(name).get()
            if (UpdateScheduler.enabled != before && infos.size == 1 && infos[0].state == WorkInfo.State.ENQUEUED) break
            Thread.sleep(20)
        }
        val next = manager.getWorkInfosForUniqueWork(name).get()
        assertEquals(1, next.size)
        assertEquals(WorkInfo.State.ENQUEUED, next[0].state)
        assertTrue(next[0].tags.contains("StringDecoder:3"))
        return UpdateScheduler.enabled
    }

    @Test
    fun reachableHostEnablesAndQueuesTheNextCheck() {
        // Port 0 picks a free port, and the socket stays open during the check, so the connection
        // succeeds.
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { server ->
            assertTrue(checkAgainst(server.localPort, before = false))
        }
    }

    @Test
    fun unreachableHostDisablesAndQueuesTheNextCheck() {
        // The socket closes as soon as its port is read, so nothing is listening there when the
        // check runs.
        val port = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        assertFalse(checkAgainst(port, before = true))
        // the failed check is tried again in 1500 s, and not queued a second time for the next minute
        Thread.sleep(300)
        val manager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        val id = manager.getWorkInfosForUniqueWork(name).get().single().id.toString()
        // initialDelay is in milliseconds, so 1_500_000 ms is 1500 s.
        assertEquals(1_500_000L, tasks.submit(Callable { manager.workDatabase.workSpecDao().getWorkSpec(id)!!.initialDelay }).get())
    }
}
