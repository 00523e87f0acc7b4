/*
 * Exercises pieces of the home screen: the routed home page, the storage scan coroutine and the
 * home header. The first test registers storage stats and expects the attach to fail inside
 * PhoneSpeedScenes.createCacheInfo. The second shows that a scanner that throws still frees the
 * task. The third runs the header's scan through the TestJunk helpers. It checks the size shown
 * and the error Lottie records, and that the anchor click starts ScenesActivity.
 */
package com.vellafen.vest.blue29Cleanup.ui

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.home.header.HomeHeaderFragment
import app.data.source.JunkScanner
import app.download.model.MediaItem
import app.junk.viewmodel.TestJunk
import app.mireria.ScanCoroutine
import app.mireria.StorageTask
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking
import app.scenes.ScenesActivity
import app.scenes.feature.landing.base.junk.AdSessionListener
import app.scenes.model.PhoneSpeedScenes
import app.util.file.size.format.readable.ByteSizeFormatter
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Runs after each test, failing ones included, so scenes added by one test are not seen by the
     * next.
     */
    @After
    fun clear() {
        ScenesManager.instance.scenes.clear()
    }

    @Test
    fun theHomeRouteStopsAtTheHiddenColourOfTheFirstSceneItsViewModelRegisters() {
        // the phone speed scene reads the storage's use first (Robolectric's storage has no blocks until told)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 40, 40)
        val page = ARouter.getInstance().build("/v_cl/fragment/home").navigation() as HomeFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val error = assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        // Color parsing raises this message. Matching the class and method in the stack trace
        // below ties the failure to the scene's cache info.
        assertEquals("Unknown color", error.message)
        assertTrue(error.stackTrace.any { it.className == PhoneSpeedScenes::class.java.name && it.methodName == "createCacheInfo" })
    }

    @Test
    fun aScanWhoseScannerFailsLeavesTheTaskFreeForTheNextScan() {
        // query always throws, so the scan fails on its first item.
        val failing = object : JunkScanner() {
            override fun query(callback: Consumer<MediaItem>): Boolean = throw IllegalStateException("unreadable")
            override fun delete(item: MediaItem) = false
        }
        val task = StorageTask(StorageTask.Builder().setItems(arrayListOf(failing)))
        // runBlocking rethrows the scan's exception so assertThrows can see it.
        assertThrows(IllegalStateException::class.java) { runBlocking { ScanCoroutine(task).scan() } }
        // busy is an atomic flag. False after the failure means a later scan can still start.
        assertFalse(task.busy.get())
    }

    @Test
    fun theHeaderScansThePackageCachesShowsTheJunkFoundAndStopsAtItsGuideAnimationsHiddenName() {
        TestJunk.make()
        // Errors are collected into TestJunk.errors, where the Lottie failure is read below.
        TestJunk.recordErrors()
        // The model is registered on the shared manager, which the @After method clears.
        ScenesManager.instance.registerModel(AdSessionListener())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val header = HomeHeaderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, header).commitNow()
        assertEquals(View.VISIBLE, header.requireView().findViewById<View>(app.R.id.scan_layout)!!.visibility)

        // the scan ends (102), and two seconds later the header shows what it found (105)
        TestJunk.idleUntil { header.state == 105 }
        assertEquals(105, header.state)
        // The result group's offset is the found byte total that the header formats into
        // result_text.
        val found = header.scanResult!!.group!!.offset
        assertTrue(found > 0)
        assertEquals(View.GONE, header.requireView().findViewById<View>(app.R.id.scan_layout)!!.visibility)
        assertEquals(View.VISIBLE, header.requireView().findViewById<View>(app.R.id.header_group)!!.visibility)
        assertEquals(ByteSizeFormatter.formatSize(found), header.requireView().findViewById<TextView>(app.R.id.result_text)!!.text.toString())
        // the pointing animation over the button has a hidden name: Lottie refuses it (on a phone the header stops there)
        assertEquals("Unable to parse composition", TestJunk.idleUntil(3_000) { TestJunk.errors.isNotEmpty() }.first().message)

        header.requireView().findViewById<View>(app.R.id.anim_anchor)!!.performClick()
        // The click starts the next screen asynchronously. The looper advances until an intent is
        // queued, which is then taken and checked.
        TestJunk.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ScenesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
