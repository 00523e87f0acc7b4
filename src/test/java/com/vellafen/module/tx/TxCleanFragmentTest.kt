/*
 * Drives the WeChat clean page under Robolectric. Each test builds the page through its router
 * path, attaches it to a bare activity and drains the main looper before it reads views, the
 * presenter or the view model. One test covers the page with no chat app installed. Another
 * installs the chat app and waits for the header's scanning text. The last feeds a scan result by
 * hand and follows it through grouping and picking to the clean scene.
 */
package com.vellafen.module.tx

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.download.model.MediaGroup
import app.download.model.MediaItem
import app.download.model.MediaPage
import app.download.model.MediaTrack
import app.net.model.ConfigEntry
import app.scenes.model.WechatCacheCleanScenes
import app.util.file.size.format.readable.ByteSizeFormatter
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {

    /**
     * Runs after every test, failing ones included. The clean action registers a scene on the
     * shared ScenesManager, and clearing it here keeps that scene out of the next test.
     */
    @After
    fun clear() {
        ScenesManager.instance.scenes.clear()
    }

    /**
     * The !! makes a missing id throw at the lookup, so a wrong layout fails here and not in a
     * later, less clear assertion.
     */
    private fun View.view(id: Int): View = findViewById(id)!!

    /**
     * The text is turned into a String so that assertEquals compares content with getString
     * values, not CharSequence types.
     */
    private fun View.text(id: Int): String = (findViewById<android.widget.TextView>(id)!!).text.toString()

    /** The page for WeChat (page type 2), under the extra keys the page reads (hidden: the decoder stand-in's texts). */
    private fun open(): Pair<AppCompatActivity, TxCleanFragment> {
        // The router returns a new fragment instance, and the cast fails if the path maps to
        // another type. Both int extras are set to 2, under keys taken from the decoder.
        val page = ARouter.getInstance().build("/mc/fragment/TX_CLEAN")
            .withInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 192), 2)
            .withInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 229), 2)
            .navigation() as TxCleanFragment
        // setup() takes the activity through create, start and resume, so its fragment manager
        // accepts a synchronous commit.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its view exists when open returns.
        // android.R.id.content is the activity's content frame.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Runs work posted to the main thread, such as observers and UI updates, so the first
        // state is drawn before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun withoutTheChatAppThePageShowsItsAnimationTextAndTheRecommendedScenesInsteadOfTheJunkList() {
        // No package is installed in this test, so the page takes its missing-app branch.
        val (activity, page) = open()
        val root = page.requireView()
        assertEquals(activity.getString(app.R.string.tx_wechat_missing), root.text(app.R.id.summary_text))
        assertEquals(View.GONE, root.view(app.R.id.detail_text).visibility)
        assertEquals(View.VISIBLE, root.view(app.R.id.recommend_layout).visibility)
        assertEquals(View.GONE, root.view(app.R.id.analysis_layout).visibility)
        // the junk list offers its three kinds of chat files, and the page's scan is the WeChat one
        assertEquals(listOf(2, 3, 4), page.cleanPresenter.adapter.items.map { (it as ConfigEntry).type })
        assertEquals(2, page.cleanPresenter.rowCount)
    }

    @Test
    fun withTheChatAppInstalledThePageRunsItsScanAndTheHeaderShowsTheScanning() {
        // the chat app's package name is hidden: the decoder stand-in's text stands for it
        val name = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 28)
        // Registering the package with the shadow package manager lets the page find the app as
        // installed, which sends it down the scanning branch.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name }
        })
        val (_, page) = open()
        // The expected header text comes from the decoder, so the test compares against whatever
        // it yields and not a literal.
        val scanning = app.guard.strings.codec.core.impl.StringDecoder.decode(byteArrayOf(), 145)
        // The scan runs asynchronously, so the looper keeps advancing until the summary text
        // matches.
        app.junk.viewmodel.TestJunk.idleUntil { page.requireView().text(app.R.id.summary_text) == scanning }
        assertEquals(scanning, page.requireView().text(app.R.id.summary_text))
        assertEquals(View.VISIBLE, page.requireView().view(app.R.id.analysis_layout).visibility)
    }

    @Test
    fun aScanResultGroupsTheChatFilesAndPickingAGroupAddsItsSizeToTheClean() {
        val (_, page) = open()
        val junk = page.cleanPresenter
        // a small find shows the empty state
        val small = MediaPage(101, MediaGroup(offset = 1000, tracks = mutableListOf(
            MediaItem(type = 1, duration = 1000, tracks = mutableListOf(MediaTrack(name = "a", duration = 1000, modified = 1))))))
        // LoadResult is built around the page and fed the result directly, with no real scan. A
        // total of 1000 bytes falls on the empty-state side.
        app.clean.LoadResult<MediaPage>(page).onChanged(small)
        assertEquals(View.VISIBLE, junk.rootView.view(app.R.id.empty_layout).visibility)
        assertEquals(View.GONE, junk.rootView.view(app.R.id.list_layout).visibility)

        // a large one lists one group a kind (old files, new files), with their summed sizes
        val mb = 1024L * 1024
        // Worked data: a is 40 MB with modified 1, b is 15 MB with modified 4, and c is 5 MB with
        // modified 1. Grouping by modified gives 40 + 5 = 45 MB for 1 and 15 MB for 4, in that
        // order. This matches the timeoutMillis values and the "(2)" count below.
        val big = MediaPage(101, MediaGroup(offset = 60 * mb, tracks = mutableListOf(MediaItem(type = 1, duration = 60 * mb,
            tracks = mutableListOf(MediaTrack(name = "a", duration = 40 * mb, modified = 1), MediaTrack(name = "b", duration = 15 * mb, modified = 4),
                MediaTrack(name = "c", duration = 5 * mb, modified = 1))))))
        app.clean.LoadResult<MediaPage>(page).onChanged(big)
        assertEquals(View.VISIBLE, junk.rootView.view(app.R.id.list_layout).visibility)
        assertEquals(listOf(45 * mb, 15 * mb), junk.items.map { it.timeoutMillis })
        assertEquals("(2)", junk.rootView.text(app.R.id.count_text))

        // checking a group (its row's check box) adds it to the picked groups and their size to the header
        app.scan.header.CheckToggleListener(junk).onItemClick(junk.rootView, 0, junk.items[0])
        // The pick reaches the view model and the header through posted work, so the looper is
        // drained before reading state.
        shadowOf(Looper.getMainLooper()).idle()
        val state = page.viewModel.stateValue
        assertEquals(listOf(junk.items[0]), state.tags)
        // startTime holds the picked size in bytes. Only the 45 MB group is picked, so it is 45 *
        // 1024 * 1024.
        assertEquals(45 * mb, state.startTime)
        // The size is built with the same formatter the header uses, so the check holds for
        // whatever number format and unit it produces. endsWith leaves any label before the size
        // free.
        val size = ByteSizeFormatter.formatValue(45 * mb) + ByteSizeFormatter.formatUnit(45 * mb)
        assertTrue(junk.rootView.text(app.R.id.record_text).endsWith(size))

        // the clean button hands the picked files on and starts the WeChat clean scene
        app.clean.CleanSceneAction(page).invoke()
        assertEquals(listOf("a", "c"), page.waitingList.map { it.name })
        assertTrue(ScenesManager.instance.scenes[100] is WechatCacheCleanScenes)
    }
}
