/*
 * Tests LoadingResultDialog and the scan page's route. show() opens the dialog on a fresh activity
 * after clearing FenriZaManager's shared page LiveData. The dialog's progress runs on the main
 * looper to 99 and waits there. A Success state in that LiveData takes the progress to 100 and
 * closes the dialog, unless the user has pressed back. Back opens a BackTipsDialog whose continue
 * and quit buttons either resume the dialog or finish the page.
 */
package app.download.dialog

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.camera.facecapture.FenriZaManager
import app.data.parcel.ImageData
import app.lib.android.base.common.state.StateValue
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.app.photo.core.dialog.BackTipsDialog
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photo.scan.PhotoScanActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadingResultDialogTest {

    private fun show(): Pair<FragmentActivity, LoadingResultDialog> {
        // The LiveData is shared across tests, so a Success left from an earlier test would close
        // the new dialog at once.
        FenriZaManager.pageLiveData.value = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the scan page hands its arguments in a bundle
        val dialog = LoadingResultDialog().apply { arguments = android.os.Bundle() }
        val results = ArrayList<Int>()
        // Results are collected in a list that this file never reads.
        dialog.showForResult(activity.supportFragmentManager, "loading").subscribe { results.add(it) }
        // Runs posted work so the dialog's view exists before the tests read it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun theScanPageIsRoutedAndStopsAtItsHiddenWindowCall() {
        val postcard = ARouter.getInstance().build("/photo/scan")
        LogisticsCenter.completion(postcard)
        assertEquals(PhotoScanActivity::class.java, postcard.destination)
        // its window set-up calls a method whose name is hidden
        val failure = assertThrows(Exception::class.java) { Robolectric.buildActivity(PhotoScanActivity::class.java).setup() }
        // The failure is searched along its cause chain, since the activity set-up may wrap
        // NoSuchMethodException in another exception.
        assertTrue(generateSequence<Throwable>(failure) { it.cause }.any { it is NoSuchMethodException })
    }

    @Test
    fun theProgressRunsTo99AndTheDialogClosesOnceTheFaceResultIsIn() {
        val (activity, dialog) = show()
        assertEquals(activity.getString(app.R.string.app_name), dialog.requireView().findViewById<TextView>(app.R.id.tvAppName)!!.text.toString())
        val progressBar = dialog.requireView().findViewById<ProgressBar>(app.R.id.progressBar)!!
        // Four seconds of looper time is enough for the progress to reach 99, where it stops
        // without a face result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(99, progressBar.progress)
        assertEquals("99%", dialog.requireView().findViewById<TextView>(app.R.id.percentText)!!.text.toString())
        // resultReady is already true at 99, before any face result has arrived.
        assertTrue(dialog.resultReady)
        assertTrue(dialog.isAdded)

        FenriZaManager.pageLiveData.value = StateValue.Success(ImageData("/p/a.jpg", null, "a", FaceType.AGE_CHANGE))
        shadowOf(Looper.getMainLooper()).idle()
        // The Success state takes the bar from 99 to 100, and the dialog then removes itself.
        assertEquals(100, progressBar.progress)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun backAsksFirstContinueResumesAndQuitClosesThePage() {
        val (activity, dialog) = show()
        dialog.requireView().findViewById<View>(app.R.id.ivBack)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back marks the dialog as cancelled by the user and opens one BackTipsDialog.
        assertTrue(dialog.userCancelled)
        var tips = activity.supportFragmentManager.fragments.filterIsInstance<BackTipsDialog>().single()
        // while the user is asked, the finished progress doesn't close the dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        FenriZaManager.pageLiveData.value = StateValue.Success(ImageData("/p/a.jpg", null, "a", FaceType.AGE_CHANGE))
        shadowOf(Looper.getMainLooper()).idle()
        // With userCancelled set, the Success state leaves the dialog open.
        assertTrue(dialog.isAdded)
        // continue: the loading goes on and, its progress at 99, completes
        tips.requireView().findViewById<View>(app.R.id.tvContinue)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.userCancelled)
        // Continue clears userCancelled, and because the progress is at 99 and the result is in,
        // the dialog closes. The activity keeps running.
        assertFalse(dialog.isAdded)
        assertFalse(activity.isFinishing)

        // A second activity and dialog, so quit is tested from a fresh state.
        val (second, secondDialog) = show()
        secondDialog.requireView().findViewById<View>(app.R.id.ivBack)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tips = second.supportFragmentManager.fragments.filterIsInstance<BackTipsDialog>().single()
        tips.requireView().findViewById<View>(app.R.id.tvQuit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Quit finishes the activity that hosts the dialog.
        assertTrue(second.isFinishing)
    }
}
