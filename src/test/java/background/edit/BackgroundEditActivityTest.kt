/*
 * Drives BackgroundEditActivity under Robolectric against a local MockWebServer, whose address
 * reaches the app through the app.face.baseUrl system property set before each test. open() writes
 * a seeded random 400x300 PNG to the cache and starts the editor. Passing the picture's path as
 * EXTRA_SOURCE_PATH starts a cut-out request; without it the editor opens with no picture.
 * Asynchronous work is awaited by loops that sleep 50 ms and drain the main looper, for at most
 * about 5 s. Two tests install a no-op default uncaught-exception handler so that failures on
 * background threads do not abort the run, and they restore it in finally.
 */
package background.edit

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.debug.AppProxy
import com.mc.cpyr.molule_change_background.sticker.StickerView
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgEditBinding
import androidx.appcompat.app.AlertDialog
import app.image.model.ImgConfig
import app.image.model.ImgItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.util.Random
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.ui.base4.ErrorState
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

/** Change background's editor: cut-out as a sticker over a chosen background; the sticker's delete; leaving. */
@RunWith(RobolectricTestRunner::class)
class BackgroundEditActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, and
     * responses queued in one test never reach another.
     */
    private val server = MockWebServer()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; server.url then reports the port actually
        // bound.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Set before open(), because the editor's first cut-out request already goes to this base
        // URL.
        System.setProperty("app.face.baseUrl", server.url("/").toString())
    }

    @After
    fun stop() {
        // Cleared so that later tests in the same JVM do not inherit a server that has been shut
        // down.
        System.clearProperty("app.face.baseUrl")
        server.shutdown()
    }

    // the editor's views, by the types their layout gives
    private fun BackgroundEditActivity.editBinding(): ChangeBgEditBinding =
        findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).getTag(androidx.databinding.library.R.id.dataBinding) as ChangeBgEditBinding

    private fun BackgroundEditActivity.stickers(): StickerView = findViewById<StickerView>(app.R.id.image_sticker)!!

    /**
     * Drains the looper three times because work run while draining can post more work;
     * runCatching swallows exceptions thrown by posted app code, so a failure shows up in the
     * assertions that follow.
     */
    private fun idle() = repeat(3) { runCatching { shadowOf(Looper.getMainLooper()).idle() } }

    private fun picture(width: Int, height: Int): Bitmap {
        // The fixed seed 3 makes every picture of a given size identical on each run; OR-ing 0xFF
        // shl 24 sets the alpha byte, so every pixel is fully opaque.
        val random = Random(3)
        return Bitmap.createBitmap(IntArray(width * height) { random.nextInt() or (0xFF shl 24) }, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun open(withPicture: Boolean = true): BackgroundEditActivity {
        val app = RuntimeEnvironment.getApplication()
        // Each call rewrites edit.png, so no picture is left over from an earlier test.
        val file = File(app.cacheDir, "edit.png").apply { outputStream().use { picture(400, 300).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val intent = Intent(app, BackgroundEditActivity::class.java)
        // The sticker, save, back and chooser tests open without the extra and add their stickers
        // by hand.
        if (withPicture) intent.putExtra(BackgroundEditActivity.EXTRA_SOURCE_PATH, file.path)
        // setup() runs create, start and resume and makes the activity visible, so the views and
        // bindings exist when it returns.
        return Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePicturesCutOutBecomesAStickerOverTheChosenBackground() {
        // The server's answer carries a 40x60 PNG, Base64-encoded without line breaks, as
        // Response.ResultImage; the editor turns that image into the sticker.
        val cutOut = ByteArrayOutputStream().also { picture(40, 60).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        server.enqueue(MockResponse().setBody("""{"Response":{"ResultImage":"${Base64.encodeToString(cutOut, Base64.NO_WRAP)}"}}"""))
        val activity = open()
        // Up to 100 rounds of 50 ms, about 5 s, until the returned image has been added as a
        // sticker.
        for (i in 0 until 100) if (activity.stickers().stickers.isEmpty()) Thread.sleep(50).also { idle() }

        // the compressed picture went to the portrait API; its answer is the sticker, picked, over the picture
        assertTrue(server.takeRequest().body.readUtf8().contains("\"Image\":"))
        assertEquals(1, activity.stickers().stickers.size)
        assertEquals(activity.stickers().stickers[0], activity.stickers().currentSticker)
        // placeholderAdapter's fragment is the waiting dialog; once the answer has been handled,
        // it is no longer added.
        assertFalse(activity.placeholderAdapter.value.isAdded)

        // the catalogue (its request stops at a hidden key: handed over as it would be) lists backgrounds by type
        val catalogue = ImgConfig(listOf(
            ImgItem("1", "0", "Sea", "Nature", "http://127.0.0.1/sea.jpg", null, "1", "2"),
            ImgItem("2", "0", "Hill", "Nature", "http://127.0.0.1/hill.jpg", null, "1", "2"),
            ImgItem("1", "1", "Street", "City", "http://127.0.0.1/street.jpg", null, "1", "2")
        ))
        // The catalogue is set straight on the LiveData as if its request had answered; setValue
        // needs the main thread, which under Robolectric is the test's own thread.
        activity.editViewModel.itemsLiveData.setValue(catalogue)
        idle()
        val tabs = activity.editBinding().stickerPanelPart.tabLayout
        // Tabs follow the order in which types first appear: Nature from Sea, then City from
        // Street.
        assertEquals(listOf("Nature", "City"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Each tab maps to a start position and a position one past its last item: Nature covers
        // Sea and Hill (0 to 2), and City covers Street (2 to 3).
        assertEquals(mapOf(0 to listOf(0, 2), 1 to listOf(2, 3)), activity.selectionMap)

        // a tap on a background picks it: its name is the title and its address is loaded behind the sticker
        val list = activity.editBinding().stickerPanelPart.recyclerView
        // A RecyclerView creates item views only after it has been measured and laid out; without
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        // Adapter position 1 is Hill, the second item of the catalogue.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(1, activity.selectedIndex)
        assertEquals("Hill", activity.editBinding().titleText.text.toString())
        // The picked item's URL goes into segmentedPath, the value the editor loads behind the
        // sticker.
        assertEquals("http://127.0.0.1/hill.jpg", activity.mainViewModel.segmentedPath.value)
    }

    @Test
    fun aFailedCutOutClosesTheWaitingDialogAndAddsNoSticker() {
        // Saved so that finally can restore it; until then, exceptions thrown on other threads are
        // swallowed.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> } // the save test's gallery write may end in this test
        try {
            // A body that is not JSON makes the cut-out fail.
            server.enqueue(MockResponse().setBody("not an answer"))
            val activity = open()
            // Keeps waiting while no request has reached the server or the waiting dialog is still
            // added, for at most about 5 s.
            for (i in 0 until 100) if (activity.placeholderAdapter.value.isAdded || server.requestCount == 0) Thread.sleep(50).also { idle() }
            assertTrue(server.takeRequest().body.readUtf8().contains("\"Image\":"))
            assertFalse(activity.placeholderAdapter.value.isAdded)
            // The failed answer leaves the sticker list empty.
            assertTrue(activity.stickers().stickers.isEmpty())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }

    @Test
    fun theDeleteCornerRemovesTheStickerAndALockedViewTakesNoTouch() {
        // Opened without a picture, so no cut-out sticker competes with the one added by hand.
        val activity = open(withPicture = false)
        val view = activity.stickers()
        // A 100x100 sticker that draws nothing, translated so its bounds start at 50,50; only its
        // geometry matters to the touch handling.
        view.stickers += object : o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction.AdManager() {
            override fun draw(canvas: android.graphics.Canvas) {}
            override fun getWidth() = 100
            override fun getHeight() = 100
        }.also { it.matrix.setTranslate(50f, 50f) }
        val added = view.stickers[0]
        // Each event goes straight to the sticker view's onTouchEvent, with the same down time and
        // event time and a meta state of 0.
        fun touch(action: Int, x: Float, y: Float) =
            view.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))

        view.locked = true
        // While locked, the view returns false on the first down, so it takes no part of the
        // gesture.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 100f, 100f))
        view.locked = false
        // A down inside the sticker (100,100 lies within 50 to 150), a move of 10 right and 20
        // down, and an up: the sticker is picked and dragged.
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_MOVE, 110f, 120f)
        touch(MotionEvent.ACTION_UP, 110f, 120f)
        assertEquals(added, view.currentSticker)
        // mappedBounds follows the matrix after the drag: the left edge is 50+10 and the top is
        // 50+20.
        assertEquals(60f to 70f, added.mappedBounds.left to added.mappedBounds.top)

        // the picked sticker's top-left corner is its delete control
        touch(MotionEvent.ACTION_DOWN, 60f, 70f)
        // A down and up on the same point, with no move between them, deletes the sticker and
        // clears the selection.
        touch(MotionEvent.ACTION_UP, 60f, 70f)
        assertTrue(view.stickers.isEmpty())
        assertEquals(null, view.currentSticker)
    }

    @Test
    fun saveDrawsTheStickersIntoAPictureAndEditAgainUnlocksThem() {
        // The flag is static, so it is set for this test only and reset in finally.
        AppProxy.startupReady = true // the reduced mode: no ad before the save
        try {
            val activity = open(withPicture = false)
            val view = activity.stickers()
            val parts = activity.editBinding()
            view.stickers += object : o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction.AdManager() {
                override fun draw(canvas: android.graphics.Canvas) {}
                override fun getWidth() = 100
                override fun getHeight() = 100
            }
            // The sticker is picked before the save so that the test can check that saving clears
            // the selection.
            view.currentSticker = view.stickers[0]
            parts.bottomBarPart.confirmButton.performClick()
            // Waits up to about 5 s for the rendered picture to appear in mainViewModel.bitmap.
            for (i in 0 until 100) if (activity.mainViewModel.bitmap.value == null) Thread.sleep(50).also { idle() }

            // the view is drawn without its frame into a picture of its size (the gallery save follows)
            val saved = activity.mainViewModel.bitmap.value!!
            assertEquals(view.width to view.height, saved.width to saved.height)
            assertEquals(null, view.currentSticker)

            // Locked by hand so that the edit button can be seen to unlock it.
            view.locked = true
            parts.editPart.editButton.performClick()
            idle()
            assertEquals(View.VISIBLE, parts.stickerListLayout.visibility)
            assertEquals(View.VISIBLE, parts.sideLayout.visibility)
            // The tool row is hidden with INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            assertEquals(View.INVISIBLE, parts.toolLayout.visibility)
            assertFalse(view.locked)
        } finally {
            AppProxy.startupReady = false
        }
    }

    @Test
    fun backAsksFirstAndOnlyLeaveClosesTheEditor() {
        val activity = open(withPicture = false)
        // Back does not close the editor at once; it shows an AlertDialog, which is the latest
        // dialog Robolectric has recorded.
        activity.editBinding().backButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button leaves the editor open.
        assertFalse(activity.isFinishing)

        activity.editBinding().backButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // Only the negative button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePickButtonAndARetryOpenTheChooserAndAPickedPictureIsCutOutAgain() {
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Saved so that finally can restore it; until then, exceptions thrown on other threads are
        // swallowed.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> } // the chooser's MediaStore load stops at a hidden date pattern
        try {
            val activity = open(withPicture = false)
            // Counts the chooser fragments the activity's fragment manager holds, so each opening
            // raises the count by one.
            fun choosers() = activity.supportFragmentManager.fragments.count { it is GalleryDialogFragment }
            activity.editBinding().stickerPanelPart.pickButton.performClick()
            idle()
            assertEquals(1, choosers())

            // the chooser hands the picked picture back through maskPath: the old cut-out goes, the new one is made
            activity.stickers().stickers += object : o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction.AdManager() {
                // An earlier 10x10 sticker, which the new pick must remove so that exactly one
                // sticker remains.
                override fun draw(canvas: android.graphics.Canvas) {}
                override fun getWidth() = 10
                override fun getHeight() = 10
            }
            val cutOut = ByteArrayOutputStream().also { picture(40, 60).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            // Queued before the pick, so the new cut-out request has an answer waiting.
            server.enqueue(MockResponse().setBody("""{"Response":{"ResultImage":"${Base64.encodeToString(cutOut, Base64.NO_WRAP)}"}}"""))
            val file = File(activity.cacheDir, "picked.png").apply { outputStream().use { picture(300, 400).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            // Pushing the path into maskPath, as the chooser does, updates sourcePath and starts a
            // new cut-out request.
            activity.mainViewModel.maskPath.update(file.path)
            // Waits until exactly one sticker is left and a sticker is picked: the old one removed
            // and the new one added.
            for (i in 0 until 100) if (activity.stickers().stickers.size != 1 || activity.stickers().currentSticker == null) Thread.sleep(50).also { idle() }
            assertEquals(file.path, activity.sourcePath)
            assertTrue(server.takeRequest().body.readUtf8().contains("\"Image\":"))
            assertEquals(1, activity.stickers().stickers.size)

            // a failed cut-out: close keeps the editor as it is, retry opens the chooser again
            activity.mainViewModel.commands.value = ErrorState("failed")
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(app.R.id.uidialog_btn_close)!!.performClick()
            idle()
            assertFalse(activity.isFinishing)
            // Close opens no further chooser, so the count stays at 1.
            assertEquals(1, choosers())
            activity.mainViewModel.commands.value = ErrorState("failed")
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(app.R.id.uidialog_btn_retry)!!.performClick()
            idle()
            // Retry opens a second chooser while the first is still attached, so the count reaches
            // 2.
            assertEquals(2, choosers())
            activity.finish() // the choosers' loads end with the editor
            // Five rounds of a 100 ms sleep and a drain give the choosers' background loads time
            // to end while the no-op handler is still installed.
            repeat(5) { Thread.sleep(100).also { idle() } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
