package app.media.clean.ui

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.Track
import app.cleanup.query.MediaRows
import app.download.model.MediaItem
import app.download.model.MediaTrack
import app.feature.media.selection.MediaSelection
import app.fragment.util.FileUtils2
import app.media.cleanup.R
import app.net.model.StateSnapshot
import app.wechat.viewmodel.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageCleanFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val day = 24L * 60 * 60 * 1000
    private lateinit var activity: FragmentActivity
    private lateinit var viewModel: AuthViewModel

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // a picture on storage as the scan hands it to the page (its uri's image prefix marks it an image)
    private fun picture(id: Long, name: String, age: Long, size: Long): MediaTrack {
        val file = File(context.filesDir, name).apply { writeText(name) }
        val source = Track(id, name, file.path, 0L, common.strings.TextDecoder.decode(byteArrayOf(), 37) + "/$id", 1000L)
        return MediaTrack(name = name, path = file.path, duration = System.currentTimeMillis() - age, modified = size, source = source)
    }

    @Before
    fun host() {
        // (each test idles after its last selection change: a value left posted would block the next test's posts)
        MediaSelection.getInstance().clearSelection()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel = ViewModelProvider(activity, AuthViewModel.Factory()).get(AuthViewModel::class.java)
    }

    private fun openImagePage(vararg tracks: MediaTrack): ImageCleanFragment {
        viewModel.account = MediaItem(title = "pictures", tracks = tracks.toMutableList(), duration = tracks.sumOf { it.modified })
        val page = ImageCleanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // its list page reads its arguments under a hidden key other than the one they were put under
        assertThrows(NullPointerException::class.java) { idle() }
        return page
    }

    @Test
    fun theListPageGroupsByAgeSortsByTheTabsOptionAndSelectsOneOrAll() {
        val tracks = listOf(picture(1, "old.jpg", 40 * day, 300), picture(2, "new.jpg", day, 100), picture(3, "week.jpg", 2 * day, 200))
        viewModel.account = MediaItem(title = "pictures", tracks = tracks.toMutableList(), duration = 600)
        // the list page, with its arguments under the keys it reads them by (hidden strings: the same calls give them)
        val list = CyleLorFragment().apply {
            arguments = Bundle().apply {
                putIntegerArrayList(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 100), arrayListOf(1))
                putBoolean(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 154), true)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        viewModel.accountLive.value = viewModel.account
        idle()
        fun shown() = list.items.map { (it as? MediaTrack)?.name ?: "#" + (it as StateSnapshot).count }
        // newest first (the page's default option), under a header per age group
        assertEquals(listOf("#1", "new.jpg", "week.jpg", "#3", "old.jpg"), shown())
        viewModel.sortTypeLiveData.value = 4
        idle()
        assertEquals(listOf("#3", "old.jpg", "#1", "week.jpg", "new.jpg"), shown())

        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(app.R.id.boxView)!!.performClick()
        assertEquals(listOf("old.jpg"), MediaSelection.getInstance().selectedItems.map { it.name })
        // select all, then (all selected) clear
        val selectAll = list.requireView().findViewById<View>(R.id.btn_action)!!
        selectAll.performClick()
        idle()
        assertEquals(3, MediaSelection.getInstance().selectedItems.size)
        selectAll.performClick()
        idle()
        assertTrue(MediaSelection.getInstance().selectedItems.isEmpty())

        // its view gone, the page no longer watches the shared lists
        activity.supportFragmentManager.beginTransaction().remove(list).commitNow()
        assertFalse(viewModel.accountLive.hasObservers())
        assertFalse(viewModel.sortTypeLiveData.hasObservers())
    }

    @Test
    fun aSelectionTurnsTheButtonsOnRestorePutsThePicturesBackAndDeleteStopsAtTheConfirmColour() {
        val rows = MediaRows.install()
        val first = picture(1, "a.jpg", day, 100)
        val page = openImagePage(first, picture(2, "b.jpg", day, 200))
        // (the bottom bar's buttons: the list page's own select-all button shares an id)
        val bar = (page.requireView() as android.view.ViewGroup).getChildAt(1)
        val delete = bar.findViewById<View>(R.id.btn_action)!!
        val restore = bar.findViewById<View>(R.id.btn_secondary_action)!!
        MediaSelection.getInstance().setSelection(emptyList(), false)
        idle()
        assertEquals(0.5f, restore.alpha)
        assertFalse(restore.isClickable)
        MediaSelection.getInstance().setSelection(listOf(first), false)
        idle()
        assertEquals(1f, delete.alpha)
        assertTrue(restore.isClickable)

        // restore: the selected picture is copied into the media folder and gets its row, then the loading closes
        restore.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (page.loadingDialog2.isShowing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertFalse(page.loadingDialog2.isShowing)
        val copy = File(FileUtils2.getMediaDirectory() + app.common.security.cipher.text.StringCipher.decode(byteArrayOf(), 73) + "a.jpg")
        assertEquals("a.jpg", copy.readText())
        assertEquals(1, rows.query(app.cleanup.query.ImageMediaStore().getImageUri(), null, null, null, null).count)

        // delete asks first; the question's text stops at its hidden colour
        assertThrows(IllegalArgumentException::class.java) { delete.performClick() }
    }

    /** A media store whose first delete needs the user's consent (Android 10+), as for another app's picture. */
    class ConsentRows : ContentProvider() {
        var deletes = 0
        override fun onCreate() = true
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
            if (deletes++ > 0) return 1
            val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
            val action = RemoteAction(Icon.createWithContentUri("content://icon"), "allow", "allow", intent)
            throw RecoverableSecurityException(SecurityException("not the owner"), "allow", action)
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun deletingAnotherAppsPictureAsksConsentAndRetriesOnceGranted() {
        val rows = Robolectric.setupContentProvider(ConsentRows::class.java, "media")
        val picture = picture(1, "c.jpg", day, 100)
        val page = openImagePage(picture)
        MediaSelection.getInstance().setSelection(listOf(picture), false)
        idle()

        // the confirm dialog's action: the selection goes through the delete queue
        DialogLauncher(page).run()
        // the picture is copied aside first; its row's delete asks the user
        assertEquals("c.jpg", File(context.cacheDir.path + app.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 174) + "c.jpg").readText())
        assertEquals(100, shadowOf(activity).lastIntentSenderRequest.requestCode)
        assertEquals(1, rows.deletes)

        // granted (CyleLorActivity hands the result on): the delete is retried and succeeds, then its record
        // in the bin stops at the bin's hidden schema SQL
        val failure = assertThrows(RuntimeException::class.java) { page.cleanModel!!.onResult(100, Activity.RESULT_OK) }
        assertEquals(2, rows.deletes)
        assertTrue(generateSequence(failure as Throwable) { it.cause }.any { it is SQLiteException })
    }
}
