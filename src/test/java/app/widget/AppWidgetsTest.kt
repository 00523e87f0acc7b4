/*
 * Checks the two home-screen widgets under Robolectric. Enabling each provider must queue its
 * update work under a unique name. The views each widget builds must carry the expected text,
 * progress maximum and drawable, and clicks must broadcast to SceneActionReceiver. Before each
 * test, WorkManager is replaced by an instance that runs its work on one daemon thread. After each
 * test, both schedulers' enabled flags are reset. Queued work shows up asynchronously, so
 * workerClassesOf polls WorkManager and drains the main looper between reads.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.R
import app.scene.SceneActionReceiver
import app.widget.memory.MemoryWidgetProvider
import app.widget.memory.MemoryWidgetScheduler
import app.widget.memory.WidgetViews
import app.widget.speed.SpeedWidgetScheduler
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppWidgetsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * A daemon thread, so a pending WorkManager task cannot keep the JVM alive after the run; this
     * one executor backs both the task executor in the configuration and the
     * WorkManagerTaskExecutor.
     */
    private val tasks = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

    @Before
    fun setUp() {
        // setExecutor runs workers inline on the calling thread, while WorkManager's internal
        // tasks go to the single background thread.
        val config = Configuration.Builder().setExecutor(Executor { it.run() }).setTaskExecutor(tasks).build()
        // setDelegate makes WorkManager.getInstance return this instance until tearDown clears it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(ctx, config, WorkManagerTaskExecutor(tasks)))
    }

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        // The enabled flags are static and outlive a test, so resetting them starts the next test
        // with both widgets off.
        SpeedWidgetScheduler.enabled = false
        MemoryWidgetScheduler.enabled = false
    }

    /** The worker classes of the works under [name]; waits (up to 5 s) for one when [wait] is set. */
    private fun workerClassesOf(name: String, wait: Boolean = true): List<String> {
        // With wait on, the loop returns as soon as any tag appears, or after 5 s with whatever
        // was read, which may be empty; with wait off it returns after one read.
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // WorkManager tags every request with its worker's class name, which is why the tags
            // can be matched against worker classes.
            val tags = WorkManager.getInstance(ctx).getWorkInfosForUniqueWork(name).get().flatMap { it.tags }
            if (tags.isNotEmpty() || !wait || System.currentTimeMillis() > deadline) return tags
            Thread.sleep(20)
        }
    }

    private fun lastBroadcastAfterClick(view: View): Intent {
        view.performClick()
        // Robolectric records each broadcast sent through the application context, so the click's
        // broadcast is the last one recorded.
        return shadowOf(ctx).broadcastIntents.last()
    }

    @Test
    fun speedWidgetShowsTheSpeedQueuesItsUpdateWhileEnabledAndSendsClicksToTheSceneReceiver() {
        val name = app.util.StringDecoder.decode(byteArrayOf(), 232) // the update work's unique name (hidden)
        // Disabling first turns the scheduler off, so the direct scheduleUpdate call must queue
        // nothing; wait is off because an empty list is the expected answer.
        WallpaperWidgetProvider().onReceive(ctx, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        SpeedWidgetScheduler.scheduleUpdate(ctx, 0)
        assertTrue(workerClassesOf(name, wait = false).isEmpty())
        WallpaperWidgetProvider().onReceive(ctx, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        assertTrue(workerClassesOf(name).contains(SpeedWidgetUpdaterWork::class.java.name))
        val widgets = shadowOf(AppWidgetManager.getInstance(ctx))
        // createWidget binds a widget of this provider with the given layout, and getViewFor
        // returns the view tree inflated for it.
        val root = widgets.getViewFor(widgets.createWidget(WallpaperWidgetProvider::class.java, R.layout.szc))
        assertTrue(root.findViewById<TextView>(R.id.mye)!!.text.isNotBlank())
        assertEquals(100, root.findViewById<ProgressBar>(R.id.v24)!!.max)
        // The fh1 click is checked for both its action and its explicit component class; the th1
        // click is checked for its action only.
        val init = lastBroadcastAfterClick(root.findViewById(R.id.fh1)!!)
        assertEquals(SceneActionReceiver.actionInit, init.action)
        assertEquals(SceneActionReceiver::class.java.name, init.component?.className)
        assertEquals(SceneActionReceiver.actionRestore, lastBroadcastAfterClick(root.findViewById(R.id.th1)!!).action)
    }

    @Test
    fun memoryWidgetPicksTheCircleByPercentSendsItsClickToTheSceneReceiverAndQueuesItsUpdate() {
        // Here the ENABLED broadcast alone queues the memory widget's update work, with no direct
        // scheduleUpdate call.
        MemoryWidgetProvider().onReceive(ctx, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        val name = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 88) // the update work's unique name (hidden)
        assertTrue(workerClassesOf(name).contains(MemoryWidgetUpdaterWork::class.java.name))
        // Builds the remote views for a percentage, inflates them with apply, and returns the
        // resource id the percent icon's drawable was created from.
        fun iconOf(percent: Long): Int {
            val root = WidgetViews.buildRemoteViews(ctx, percent)!!.apply(ctx, null)
            return shadowOf(root.findViewById<ImageView>(R.id.percent_icon)!!.drawable).createdFromResId
        }
        // Percentages pick circle drawables: 0 gives the first, 9 the second, 45 the sixth, 100
        // the twelfth, and 101, past 100, falls back to the first.
        assertEquals(R.drawable.scenes_cir_1, iconOf(0))
        assertEquals(R.drawable.scenes_cir_2, iconOf(9))
        assertEquals(R.drawable.scenes_cir_6, iconOf(45))
        assertEquals(R.drawable.scenes_cir_12, iconOf(100))
        assertEquals(R.drawable.scenes_cir_1, iconOf(101))
        val root = WidgetViews.buildRemoteViews(ctx, 45)!!.apply(ctx, null)
        assertTrue(root.findViewById<TextView>(R.id.percent)!!.text.startsWith("45"))
        // The click goes to the widget's root view itself, and its broadcast carries actionReport.
        assertEquals(SceneActionReceiver.actionReport, lastBroadcastAfterClick(root).action)

    }
}
