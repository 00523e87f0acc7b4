/*
 * Runs the MMC work once through a real WorkManagerImpl and checks that the work queues its own
 * next run about half an hour later. Scheduling with a zero delay lets the work run at once. The
 * test then polls for up to ten seconds for a second WorkInfo under the unique name and reads that
 * spec's initial delay from the database on the task thread.
 */
package com.tz.gg.appproxy.wk

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.work.scheduler.WorkScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class SdkMMCWorkTest {

    // WorkManager's own database may not be used on the main thread: its tasks get a thread of their own
    private val tasks = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
    private lateinit var manager: WorkManagerImpl

    @Before
    fun setUp() {
        // The direct Executor runs the work on whichever thread starts it, and all WorkManager
        // bookkeeping goes to the single task thread.
        val config = Configuration.Builder().setExecutor(Executor { it.run() }).setTaskExecutor(tasks).build()
        manager = WorkManagerImpl(RuntimeEnvironment.getApplication(), config, WorkManagerTaskExecutor(tasks))
        // WorkScheduler uses the static WorkManager instance, so the delegate is set before
        // scheduling and cleared in tearDown.
        WorkManagerImpl.setDelegate(manager)
    }

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun mmcWorkRunsAndQueuesItsNextRunAboutHalfAnHourLater() {
        WorkScheduler.scheduleMmc(0)
        // single() requires exactly one work under the name right after scheduling; this id marks
        // the run that is already going.
        val first = manager.getWorkInfosForUniqueWork("SdkMMCWork").get().single().id
        var next: WorkInfo? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = manager.getWorkInfosForUniqueWork("SdkMMCWork").get().singleOrNull { it.id != first }
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.ENQUEUED, next!!.state)
        val delay = tasks.submit(Callable { manager.workDatabase.workSpecDao().getWorkSpec(next.id.toString()).initialDelay }).get()
        // 1,800,000 ms is 30 minutes, and the upper bound allows up to 14 s more, so any delay the
        // work adds within that window still passes.
        assertTrue(delay in 1_800_000L..1_814_000L)
    }
}
