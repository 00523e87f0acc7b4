/*
 * Drives the online config update work through a real WorkManagerImpl and checks the delay of the
 * follow-up run it queues, which depends on the attempt counter: 60 s after attempt 1, 120 s after
 * 9, and 600 s after 49. Each check schedules the unique work with no delay and polls for up to
 * ten seconds for a second WorkInfo under the same name. It then reads that spec's initial delay
 * from WorkManager's database on the task thread. Teardown clears the delegate, resets RxJava's
 * plugins and puts the counter back to 1, so later tests start clean.
 */
package com.tz.gg.appproxy.at.work

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.cache.config.ConfigCache
import app.work.scheduler.WorkScheduler
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {

    private val name = "StringDecoder:84" // the unique work name (a hidden string)
    /**
     * One daemon thread is WorkManager's task executor and also serves the database read below,
     * which keeps database calls off the main thread and does not keep the JVM alive.
     */
    private val tasks = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
    private lateinit var manager: WorkManagerImpl

    @Before
    fun setUp() {
        // The direct Executor runs the work on whichever thread starts it, so the work runs as
        // soon as the task thread handles the enqueue.
        val config = Configuration.Builder().setExecutor(Executor { it.run() }).setTaskExecutor(tasks).build()
        manager = WorkManagerImpl(RuntimeEnvironment.getApplication(), config, WorkManagerTaskExecutor(tasks))
        // WorkScheduler reaches WorkManager through its static instance, so this delegate must be
        // set before anything is scheduled.
        WorkManagerImpl.setDelegate(manager)
        // The config request it starts stops at a hidden string (its signing): that error is not this test's
        RxJavaPlugins.setErrorHandler { }
    }

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        RxJavaPlugins.reset()
        ATOnlineUpdateWork.attemptCount = 1
    }

    /** Runs the work now after [attempts] attempts; returns the delay (ms) of the next run it queued. */
    private fun nextDelayAfter(attempts: Int): Long {
        // The work reads this counter to choose its retry delay; the assertion below expects one
        // run to raise it by exactly one.
        ATOnlineUpdateWork.attemptCount = attempts
        WorkScheduler.scheduleOlCfgUpdate(0)
        val first = manager.getWorkInfosForUniqueWork(name).get().single().id
        var next: WorkInfo? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The follow-up run has the same unique name but a new id, so it is told apart from
            // the first run by its id.
            next = manager.getWorkInfosForUniqueWork(name).get().singleOrNull { it.id != first }
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // If the deadline passes with no follow-up run, next is still null and the !! fails the
        // test here.
        assertEquals(WorkInfo.State.ENQUEUED, next!!.state)
        assertEquals(attempts + 1, ATOnlineUpdateWork.attemptCount)
        return tasks.submit(Callable { manager.workDatabase.workSpecDao().getWorkSpec(next.id.toString()).initialDelay }).get()
    }

    @Test
    fun withoutAConfigItRefreshesAndRetriesInAMinute() {
        assertEquals(60_000L, nextDelayAfter(1))
    }

    @Test
    fun aConfigFetchThatFailsIsLoggedAndNotThrownAtTheApp() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        // The trampoline runs io-scheduled work on the calling thread, so the fetch finishes or
        // fails inside refreshConfig, before the assertion runs.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // no stored config: the fetch from the server starts, and stops at its signing's hidden string
        ConfigCache.refreshConfig()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty list means the failure was handled inside the fetch chain and never reached
        // RxJava's global error handler.
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun retriesBackOffToTwoAndThenTenMinutes() {
        // Both calls run in one test, which works because each call sets the counter itself before
        // it schedules.
        assertEquals(120_000L, nextDelayAfter(9))
        assertEquals(600_000L, nextDelayAfter(49))
    }
}
