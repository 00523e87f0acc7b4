/*
 * Shows a dialog that cannot be cancelled, with a spinning progress bar and two buttons that each
 * report a result code through setResult and then close the dialog. createBinding inflates the
 * layout and stores it. onActivityCreated then turns off cancelling, installs the progress
 * drawable and wires the click handlers. The window background is transparent, so only the
 * layout's own drawing shows.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.camera.facecapture.databinding.WallpaperSettingBinding
import app.network.check.setDebouncedClickAction
import app.widget.progress.IndeterminateProgressDrawable

class WallpaperSettingDialog :
    BaseBindingDialogFragment() {

    private lateinit var binding: WallpaperSettingBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding =
            WallpaperSettingBinding.inflate(
                inflater,
                container,
                false
            )
        return binding!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (dialog != null) {
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
            // Cancel and outside-touch dismissal are off, and key events go to BackKeyListener.
            dialog!!.setOnKeyListener(BackKeyListener())
        }
        // Replaces the layout's default indeterminate drawable with the app's own spinner.
        binding.progressBar.indeterminateDrawable = IndeterminateProgressDrawable()

        // The background button reports BUTTON_NEGATIVE and the close button reports
        // BUTTON_POSITIVE, and each one dismisses the dialog even after state has been saved.
        binding.btnBackground.setDebouncedClickAction {
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        binding.btnClose.setDebouncedClickAction {
            setResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDialogShown() {
    }
}
