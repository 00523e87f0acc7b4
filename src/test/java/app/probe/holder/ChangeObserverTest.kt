/*
 * Checks that ChangeObserver queues PowerSaveTask as unique work named after its class, tagged
 * with ProxyWorker's class name. Each test installs its own WorkManager so enqueue and query run
 * on a known executor. A second change replaces the waiting one, and `ProxyWorker.cancel` cancels
 * that unique work.
 */
package app.probe.holder

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.config.online.LoadResult
import app.core.module.xlog.power.PowerSaveTask
import com.vellafen.api.manager.worker.ProxyWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ChangeObserverTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * A single daemon thread, so leftover work cannot keep the test JVM alive.
     */
    private val tasks = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

    @Before
    fun setUp() {
        // The direct executor runs work-manager's own jobs inline on the caller. The task executor
        // is the single test thread.
        val config = Configuration.Builder().setExecutor(Executor { it.run() }).setTaskExecutor(tasks).build()
        // `setDelegate` makes `WorkManager.getInstance` return this instance. `tearDown` clears it
        // so the next test builds its own.
        WorkManagerImpl.setDelegate(WorkManagerImpl(ctx, config, WorkManagerTaskExecutor(tasks)))
    }

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aConfigChangeQueuesThePowerSaveTaskThroughTheProxyWorkerUnderItsClassName() {
        val name = PowerSaveTask::class.java.name
        // Two changes in a row: the second replaces the first under the same unique name, so one
        // entry remains ENQUEUED.
        ChangeObserver.onChanged(LoadResult())
        ChangeObserver.onChanged(LoadResult())
        val queued = WorkManager.getInstance(ctx).getWorkInfosForUniqueWork(name).get()
            .filter { it.state == WorkInfo.State.ENQUEUED }
        // a new change replaces the one still waiting
        assertEquals(1, queued.size)
        assertTrue(queued[0].tags.contains(ProxyWorker::class.java.name))

        // Cancelling by the task's class turns every entry of that unique work to CANCELLED.
        ProxyWorker.cancel(PowerSaveTask::class.java)
        assertTrue(WorkManager.getInstance(ctx).getWorkInfosForUniqueWork(name).get().all { it.state == WorkInfo.State.CANCELLED })
    }
}
