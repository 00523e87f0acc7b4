/*
 * Modal dialog fragment that inflates the TabPageFragment layout, sized by GuideConfig's dialog
 * width and height, with a transparent background. It turns off cancel and outside-touch dismissal
 * and installs BackKeyListenerCopy. It sets no click handlers and no result, so nothing in this
 * class closes it.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.base.lib.common.util.screen.GuideConfig
import app.camera.main.ui.databinding.TabPageFragment

class ChangeBgHandleImageDialog : BaseBindingDialogFragment() {
    lateinit var binding: TabPageFragment

    /**
     * Width is taken from GuideConfig on each call instead of from the layout, and height is
     * handled the same way below.
     */
    override fun getDialogWidth(): Int {
        return GuideConfig.dialogWidth()
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            TabPageFragment.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogHeight(): Int {
        return GuideConfig.dialogHeight()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false);
        dialog?.setCanceledOnTouchOutside(false);
        dialog?.setOnKeyListener(BackKeyListenerCopy());
    }
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
    override fun onDismissed() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
