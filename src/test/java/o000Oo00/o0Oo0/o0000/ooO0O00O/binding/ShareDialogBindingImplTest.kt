/*
 * Inflates the share dialog's layout through data binding inside a Robolectric activity and checks
 * that each bound field holds the view with the expected resource id.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The share dialog's binding: each share button and text stands under its own name. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogBindingImplTest {

    @Test
    fun theShareButtonsAndTextsAreTheirOwnViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Because the parent is null and attachToParent is false, DataBindingUtil binds the
        // inflated root itself instead of looking for views added to a parent.
        val binding = DataBindingUtil.inflate<ShareDialogBinding>(LayoutInflater.from(activity), app.R.layout.change_bg_dialog_share, null, false)
        assertEquals(app.R.id.btn_share_weixin, binding.weixinButton.id)
        assertEquals(app.R.id.btn_share_pyq, binding.pyqButton.id)
        assertEquals(app.R.id.share_text, binding.shareText.id)
    }
}
