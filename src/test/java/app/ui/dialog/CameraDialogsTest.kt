/*
 * Shows each camera dialog with showForResult in a fresh activity and checks the result code it
 * emits when a button is tapped. tap() holds the shared steps: show and idle, check that the
 * dialog cannot be cancelled, run any check on the window, click, idle again and read the single
 * emitted value. CameraHomeAdDialog is shown directly because it closes without a tap.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.widget.progress.IndeterminateProgressDrawable
import com.airbnb.lottie.LottieTask
import java.io.FileNotFoundException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraDialogsTest {

    /** Shows [dialog], taps [button] and gives the result code the dialog handed on. */
    private fun tap(dialog: BaseBindingDialogFragment, button: Int, check: (Dialog) -> Unit = {}): Int {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // test() subscribes at once, so the value emitted on the click is kept for values().
        val results = dialog.showForResult(activity.supportFragmentManager, "dialog").test()
        shadowOf(Looper.getMainLooper()).idle()
        val window = dialog.dialog!!
        assertTrue(window.isShowing)
        // Neither cancel path may be on, so the dialog can only be dismissed through a button,
        // which is what emits the result.
        assertFalse(shadowOf(window).isCancelable || shadowOf(window).isCancelableOnTouchOutside)
        // the back key is taken before it reaches the dialog
        assertTrue(window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        check(window)
        window.findViewById<View>(button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(window.isShowing)
        // single() also fails if more than one value was emitted, so a double emit from one click
        // is caught.
        return results.values().single()
    }

    @Test
    fun changeBgErrorRetriesOrCloses() {
        assertEquals(DialogInterface.BUTTON_NEUTRAL, tap(ChangeBgErrorDialog(), R.id.uidialog_btn_retry))
        assertEquals(DialogInterface.BUTTON_POSITIVE, tap(ChangeBgErrorDialog(), R.id.uidialog_btn_close))
    }

    @Test
    fun changeBackgroundTipsShowsItsTextAndAnswers() {
        val dialog = ChangeBackgroundTipsDialog().apply {
            arguments = Bundle().apply {
                putString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 253), "Title")
                putString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 169), "Message")
            }
        }
        assertEquals(DialogInterface.BUTTON_NEUTRAL, tap(dialog, R.id.uidialog_btn_negative) {
            assertEquals("Title", it.findViewById<TextView>(R.id.uidialog_title)!!.text.toString())
            assertEquals("Message", it.findViewById<TextView>(R.id.uidialog_message)!!.text.toString())
        })
    }

    @Test
    fun wallpaperSettingSpinsUntilSentToTheBackground() {
        assertEquals(DialogInterface.BUTTON_NEGATIVE, tap(WallpaperSettingDialog(), R.id.uidialog_btn_background) {
            assertTrue(it.findViewById<ProgressBar>(R.id.uidialog_progress)!!.indeterminateDrawable is IndeterminateProgressDrawable)
        })
    }

    @Test
    fun magicTipsClosesOrGoesOn() {
        // The newInstance form and the no-argument constructor both give a working dialog. The
        // action button gives -3 and close gives -1, the values of BUTTON_NEUTRAL and
        // BUTTON_POSITIVE.
        assertEquals(-3, tap(MagicDialogTipsDialog.newInstance("t", "m"), R.id.uidialog_btn_action))
        assertEquals(-1, tap(MagicDialogTipsDialog(), R.id.uidialog_btn_close))
    }

    @Test
    fun cameraHomeAdClosesAtOnceWithNoAdReady() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = CameraHomeAdDialog().showForResult(activity.supportFragmentManager, "ad").test()
        shadowOf(Looper.getMainLooper()).idle()
        // With no ad ready, the dialog closes by itself and RESULT_CANCELED is its only value.
        assertEquals(listOf(Activity.RESULT_CANCELED), results.values())
    }

    @Test
    fun wallpaperAdSuccessStopsAtItsHiddenAnimationAndClosesWithNoAd() {
        // the animation's asset name is a hidden string: hold Lottie's load until the dialog is up, then see it fail
        val loads = mutableListOf<Runnable>()
        // Collecting Lottie's loads instead of running them lets the test start them inside the
        // check, after the dialog is up.
        LottieTask.EXECUTOR = Executor { loads.add(it) }
        try {
            assertEquals(-2, tap(WallpaperAdSettingSuccessDialog(), R.id.uidialog_btn_close) {
                loads.forEach { it.run() }
                // Idling the looper then throws IllegalStateException caused by
                // FileNotFoundException, which shows that the animation's load failed.
                val stop = assertThrows(IllegalStateException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
                assertTrue(stop.cause is FileNotFoundException)
            })
        } finally {
            // The executor is a static field shared by all tests, so a new cached pool is put back
            // even when an assertion fails.
            LottieTask.EXECUTOR = Executors.newCachedThreadPool()
        }
    }
}
