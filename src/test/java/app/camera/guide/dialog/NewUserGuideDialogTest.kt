/*
 * Shows NewUserGuideDialog with the cartoon face type and checks that the effect it offers uses a
 * different drawable than the cartoon one, and that tapping cancel emits -2 on the result stream.
 */
package app.camera.guide.dialog

import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewUserGuideDialogTest {

    @Test
    fun theGuideOffersAnotherEffectThanTheOneUsedAndCancelGivesMinusTwo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = NewUserGuideDialog()
        // the face type's argument key is hidden: the test names it as the dialog reads it
        dialog.arguments = Bundle().apply { putString(strings.decode.StringDecoder.decode(byteArrayOf(), 69), "CARTOON") }
        var result: Int? = null
        // The idle below lets the dialog's fragment transaction run, so requireView has a view to
        // return.
        dialog.showForResult(activity.supportFragmentManager, "guide").subscribe { result = it }
        shadowOf(Looper.getMainLooper()).idle()

        val offered = dialog.requireView().findViewById<ImageView>(app.R.id.guide_iv_property)!!.drawable
        val cartoon = activity.getDrawable(app.R.drawable.magic_camera_img_pop_mhl)!!
        // createdFromResId compares the resource each drawable was loaded from, since two loads of
        // one resource are different objects.
        assertNotEquals(shadowOf(cartoon).createdFromResId, shadowOf(offered!!).createdFromResId)

        dialog.requireView().findViewById<android.view.View>(app.R.id.guide_tv_cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2, result)
    }
}
