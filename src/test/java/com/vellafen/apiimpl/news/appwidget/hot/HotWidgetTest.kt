/*
 * Tests the hot-news home-screen widget. The RemoteViews factory of HotListService renders
 * HotWidgetProvider's shared state, and the enable broadcast queues HotNewsWorker and
 * HotTimeWorker as unique work. A test WorkManager is installed before each test and removed after
 * it. The shared widget state and the FragmentRegistry page are reset as well, so one test's data
 * cannot leak into the next.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.R
import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.media.ConfigItem
import app.media.MediaItem
import app.news.hot.worker.HotNewsWorker
import app.news.hot.worker.HotTimeWorker
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A daemon thread cannot keep the JVM alive if a task never finishes.
        val tasks = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
        // Worker code runs inline on whichever thread calls it; WorkManager's own tasks run on the
        // single daemon thread.
        val config = Configuration.Builder().setExecutor(Executor { it.run() }).setTaskExecutor(tasks).build()
        // With the delegate set, WorkManager.getInstance returns this instance; tearDown passes
        // null to drop it again.
        WorkManagerImpl.setDelegate(WorkManagerImpl(ctx, config, WorkManagerTaskExecutor(tasks)))
    }

    @After
    fun tearDown() {
        // HotWidgetProvider.state outlives each test, so stateRef gets a fresh ListState.
        HotWidgetProvider.stateRef.set(app.data.model2.ListState())
        FragmentRegistry.getInstance().history.update(null)
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theListServiceShowsTheProvidersItemsAndAnEmptyRowPastThem() {
        // One item on page 1. The factory reads this state when onCreate is called below.
        HotWidgetProvider.state.apply { page = 1; items = listOf(MediaItem().apply { category = "first" }) }
        val service = Robolectric.setupService(HotListService::class.java)
        // onCreate is called by hand, as the widget host would call it before asking for any rows.
        val factory = service.onGetViewFactory(Intent(ctx, HotListService::class.java)).apply { onCreate() }
        // RemoteViews.apply inflates a real view tree, so its TextViews can be checked. The first
        // row's text starts with 1 and ends with the item's category.
        val first = factory.getViewAt(0).apply(ctx, null)
        assertTrue(first.findViewById<TextView>(R.id.item_hot_text_tv)!!.text.startsWith("1"))
        assertTrue(first.findViewById<TextView>(R.id.item_hot_text_tv)!!.text.endsWith("first"))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_hot_keyword_tv)!!.visibility)
        // Position 1 is past the only item, so the factory returns its empty row: the empty text
        // shows and the item layout is gone.
        val missing = factory.getViewAt(1).apply(ctx, null)
        assertEquals(View.VISIBLE, missing.findViewById<View>(R.id.item_empty_tv)!!.visibility)
        assertEquals(View.GONE, missing.findViewById<View>(R.id.item_hot_layout)!!.visibility)
    }

    @Test
    fun enablingQueuesBothWorksAndTheNewsWorkMarksTheListEmptyWhenTheContentSdkSendsNothing() {
        // ACTION_APPWIDGET_ENABLED is the broadcast a provider receives when its first widget is
        // placed.
        HotWidgetProvider().onReceive(ctx, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        for (work in listOf(HotNewsWorker::class.java, HotTimeWorker::class.java)) {
            val infos = WorkManager.getInstance(ctx).getWorkInfosForUniqueWork(work.name).get()
            // Each unique work is named after its worker class and must carry ProxyWorker's class
            // name among its tags.
            assertTrue(infos.flatMap { it.tags }.contains(ProxyWorker::class.java.name))
        }
        // a content page (type 1) with its placement: the content SDK stand-in reports an error
        val page = ConfigItem(ByteStringDecoder.decode(byteArrayOf(), 128), "app-id").apply { label = "placement" }
        // ApiResult(0, null, page) places the page config in the registry's history, where the
        // news worker looks for it.
        FragmentRegistry.getInstance().history.update(ApiResult(0, null, page))
        // doWork runs on its own thread while this thread keeps idling the main looper, every 10
        // ms, until the future is done.
        val done = Executors.newSingleThreadExecutor().submit<Boolean> { runBlocking { HotNewsWorker().doWork() } }
        while (!done.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(done.get())
        // After the worker, the state records page 2 and holds no items.
        assertEquals(2, HotWidgetProvider.state.page)
        assertTrue(HotWidgetProvider.state.items.isNullOrEmpty())
    }
}
