/*
 * Checks StartupManager's ordering and run-once behaviour, and its failure path through
 * TaskScheduler's error handler. Every task has finished by the time start() returns, so each
 * assertion follows start() directly.
 */
package sdk.core.startup

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import scheduler.core.TaskScheduler

class StartupManagerTest {
    private val ran = mutableListOf<String>()

    private fun register(name: String, priority: Int) =
        StartupManager.register(name, priority, Runnable { ran.add(name) })

    @After
    fun tearDown() {
        // The error handler is static state on TaskScheduler; clearing it stops one test's handler
        // from seeing another test's failures.
        TaskScheduler.errorHandler = null
    }

    @Test
    fun runsHighestPriorityFirstAndEqualPrioritiesInRegistrationOrder() {
        register("low", 0)
        register("top", Int.MAX_VALUE)
        register("low2", 0)
        register("mid", 10)
        StartupManager.start()
        // Int.MAX_VALUE runs first and 10 next, then the two priority-0 tasks in the order they
        // were registered.
        assertEquals(listOf("top", "mid", "low", "low2"), ran)
    }

    @Test
    fun runsEachTaskOnce() {
        register("once", 1)
        StartupManager.start()
        StartupManager.start()
        register("later", 0)
        // The second start runs nothing, and this third one runs only "later", so a task that has
        // run is not run again.
        StartupManager.start()
        assertEquals(listOf("once", "later"), ran)
    }

    @Test
    fun aFailingTaskGoesToTheErrorHandlerAndTheRestStillRun() {
        val failures = mutableListOf<String?>()
        TaskScheduler.errorHandler = object : TaskScheduler.ErrorHandler {
            override fun onError(name: String?, error: Exception?) {
                failures.add(name)
            }
        }
        StartupManager.register("broken", 5, Runnable { throw ExceptionInInitializerError("hidden string") })
        register("after", 1)
        StartupManager.start()
        assertEquals(listOf("broken"), failures)
        assertEquals(listOf("after"), ran)
    }
}
