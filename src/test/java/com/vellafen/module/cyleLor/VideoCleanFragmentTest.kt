package com.vellafen.module.cyleLor

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cleanup.model.Track
import app.cleanup.query.MediaRows
import app.cleanup.query.VideoStore
import app.core.text.codec.strings.StringDecoder
import app.download.model.MediaItem
import app.download.model.MediaTrack
import app.feature.media.selection.MediaSelection
import app.fragment.util.FileUtils2
import app.media.clean.ui.ListFragment
import app.wechat.viewmodel.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoCleanFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theVideoPageSavesTheSelectedVideosAndSendsThemThroughTheDeleteQueue() {
        MediaSelection.getInstance().clearSelection()
        val rows = MediaRows.install()
        val file = File(context.filesDir, "clip.mp4").apply { writeText("frames") }
        val video = MediaTrack(name = "clip.mp4", path = file.path, modified = 6, source = Track(5, "clip", file.path, 0L, "/sdcard/clip.mp4", 1000L))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, AuthViewModel.Factory()).get(AuthViewModel::class.java)
        viewModel.account = MediaItem(title = "videos", tracks = mutableListOf(video), duration = 6)
        val page = VideoCleanFragment()
        // its two list tabs' pages read their arguments under a hidden key other than the one they were put under
        assertThrows(NullPointerException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertEquals(2, page.requireView().findViewById<com.google.android.material.tabs.TabLayout>(app.R.id.tab_layout)!!.tabCount)
        val save = page.requireView().findViewById<View>(app.R.id.save_button)!!
        val clean = page.requireView().findViewById<View>(app.R.id.clean_button)!!
        MediaSelection.getInstance().setSelection(listOf(video), false)
        shadowOf(Looper.getMainLooper()).idle()
        // save: each selected video is copied into the movies folder with its row, then the loading closes
        save.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (page.loadingDialog2.isShowing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertFalse(page.loadingDialog2.isShowing)
        assertEquals("frames", File(FileUtils2.getOutputDir() + StringDecoder.decode(byteArrayOf(), 220) + "clip.mp4").readText())
        assertEquals(1, rows.query(VideoStore().getContentUri(), null, null, null, null).count)

        // clean asks first; the question's text stops at its hidden colour
        assertThrows(IllegalArgumentException::class.java) { clean.performClick() }
        // its confirm action: the video is copied aside and its row removed; its record in the bin stops at the
        // bin's hidden schema SQL, which the action swallows
        ListFragment(page).run()
        assertEquals("frames", File(context.cacheDir.path + app.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 174) + "clip.mp4").readText())
        assertEquals(listOf(video), viewModel.account!!.tracks)
    }
}
