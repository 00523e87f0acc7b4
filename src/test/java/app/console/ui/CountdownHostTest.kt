package app.console.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.rzlandroidhsv.wyyctsbanana.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CountdownHostTest {

    private fun findInput(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findInput(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun aWrongPasscodeKeepsTheConsoleClosed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().also { it.get().setTheme(R.style.AppTheme) }.start().resume().get()
        val host = CountdownHost(activity)
        repeat(7) { host.run() }
        assertNull(ShadowDialog.getLatestDialog())

        host.run()
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(popup.isShowing)
        findInput(popup.window!!.decorView)!!.setText("00000000")
        // The expected passcode is built from hidden strings (a date pattern, and a prefix and suffix decoded
        // inline from bytes that the code no longer holds): the check fails before any comparison, so no typed
        // code opens the console, and the right one cannot be known.
        assertThrows(RuntimeException::class.java) {
            popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.supportFragmentManager.fragments.none { it is ConsoleFragment })

        // nothing was unlocked: the next tap asks for the passcode again
        popup.dismiss()
        host.run()
        assertSame(popup, ShadowDialog.getLatestDialog())
        assertTrue(popup.isShowing)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ConsoleFragment })
    }
}
