/*
 * Shows ShareDialogFragment over a FragmentActivity whose ChangeBgEditViewModel already holds a
 * bitmap. It checks that the card displays that bitmap, that a friend share writes the card to a
 * file and shows a toast, and that the close button emits -1. The view model is obtained with the
 * activity as owner, and the assertSame below shows the dialog reads that same instance.
 */
package app.gallery.click

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.changebg.compress.ChangeBgEditViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareDialogFragmentTest {

    /**
     * Runs every task queued on the paused main looper; it is needed after each action that posts
     * work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theShareCardShowsTheEditedPictureAndAShareSavesTheCardFirst() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // NewInstanceFactory builds the view model with its no-argument constructor; setting value
        // on the main thread updates it at once.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java).bitmap.value = picture
        val dialog = ShareDialogFragment()
        // test() subscribes a TestObserver that records every code the result stream emits.
        val results = dialog.showForResult(activity.supportFragmentManager, "share").test()
        idle()
        val card = dialog.requireView().findViewById<View>(app.R.id.share_content)!!
        assertSame(picture, (card.findViewById<ImageView>(app.R.id.image_share)!!.drawable as BitmapDrawable).bitmap)

        // a share to friends draws the card into a file, then hands it on: without the social agent, a hint shows
        card.layout(0, 0, 400, 300)
        // The card was given a 400 by 300 layout just before this, so drawing it has a non-zero
        // size.
        dialog.requireView().findViewById<View>(app.R.id.share_friend)!!.performClick()
        val end = System.currentTimeMillis() + 5_000
        // The save finishes off the main thread, so the loop polls for up to five seconds, idling
        // the looper on each turn, until a toast appears.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertEquals(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 71), ShadowToast.getTextOfLatestToast())
        // A non-empty file under that name in filesDir shows that the card was written before the
        // share was attempted.
        assertTrue(File(activity.filesDir, "StringBuilders:45").length() > 0)

        // closing hands back the cancel code
        dialog.requireView().findViewById<View>(app.R.id.iv_close)!!.performClick()
        idle()
        // assertValue fails unless exactly one value, -1, has been emitted so far.
        results.assertValue(-1)
    }
}
