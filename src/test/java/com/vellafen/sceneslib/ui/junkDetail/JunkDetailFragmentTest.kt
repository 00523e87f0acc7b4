/*
 * Checks the junk detail page from end to end. The junk list is put into the AppScope singleton
 * under a decoded key before the page is routed to and attached. The test then reads the adapter's
 * rows and the view model's total. It unchecks an entry and folds a group through the same
 * listeners the rows use. Last, it clicks the clean button and reads the handed-on tracks back
 * from AppScope under another decoded key.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.download.model.MediaItem
import app.download.model.MediaTrack
import app.scene.model.UpdatePackage
import app.scene.model.UpdateRule
import com.alibaba.android.arouter.launcher.ARouter
import com.core.common.base.app.store.AppScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    @Test
    fun theDetailPageGroupsTheJunkByTypeSumsTheCheckedEntriesAndHandsThemToTheClean() {
        // Worked data: track type 1 has a with modified 100 and b with modified 30, and track type
        // 2 has a with modified 50. So the groups sum to 130 and 50, and the total is 180.
        val cache = MediaItem(title = "a", tracks = mutableListOf(MediaTrack(name = "a", width = 1, modified = 100), MediaTrack(name = "a", width = 2, modified = 50)))
        val logs = MediaItem(title = "b", tracks = mutableListOf(MediaTrack(name = "b", width = 1, modified = 30)))
        // A fresh AppScope replaces the shared instance, so nothing stored by an earlier test
        // reaches the page.
        AppScope.instance = AppScope().apply { put(lib.guard.text.codec.core.TextDecoder.decode(byteArrayOf(), 160), mutableListOf(cache, logs)) }
        val page = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as JunkDetailFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val button = page.requireView().findViewById<Button>(lib.cleanup.main.R.id.button)!!

        // one group a track type, its entries by app, all expanded and checked
        val rows = page.adapter.items
        assertEquals(listOf(130L, 50L), rows.filterIsInstance<UpdatePackage>().map { it.timestamp })
        assertEquals(listOf(100L, 30L, 50L), rows.filterIsInstance<UpdateRule>().map { it.target.duration })
        assertEquals(180L, page.viewModel.totalSize.value)

        // unchecking an entry leaves it out of the sum; a group's row click folds its entries
        val logsRule = rows[2] as UpdateRule
        // Row 2 is b's entry, worth 30. Unchecking it drops the total from 180 to 150.
        app.junk.adapter.ChildCheckListener(page).onItemClick(button, 2, logsRule)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(150L, page.viewModel.totalSize.value)
        // Folding group 0 hides its two entries, so the five rows (two groups and three entries)
        // become three.
        app.junk.adapter.ItemClickListener(page).onItemClick(button, 0, rows[0] as UpdatePackage)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, page.adapter.items.size)

        // the clean button hands the checked entries' tracks on and closes the page
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only checked entries are handed on: tracks with modified 100 and 50, and not the
        // unchecked 30.
        val handed = AppScope.instance!!.get(shield.strings.StringDecoder.decode(byteArrayOf(), 0)) as List<*>
        assertEquals(listOf(100L, 50L), handed.map { (it as MediaTrack).modified })
        assertTrue(activity.isFinishing)
    }
}
