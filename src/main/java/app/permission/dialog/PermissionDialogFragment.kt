/*
 * Sizes a dialog in density-scaled pixels, fills its title and body from optional arguments, and
 * wires two buttons to listeners that each write a preference under permissionName and dismiss.
 * The binding field is set inside createBinding, so it can be read only after that method has run.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.base.ui.kit.core.widget.drawable.GuideBackgroundDrawable
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.scenes.main.databinding.ScenesPermissionDialogBinding
import app.util.text.codec.impl.StringDecoder
import app.util.ui.display.SpanUtils
import lib.text.StringCodec

/**
 * Dialog for displaying permission-related information and actions.
 */
class PermissionDialogFragment : BaseBindingDialogFragment() {

    /**
     * Both button listeners dereference this with !!, so a null value makes either click throw;
     * the empty-string default passes through unchanged.
     */
    var permissionName: String? = ""

    /**
     * At density 2.0 this gives 361 * 2.0 + 0.5 = 722.5, which truncates to 722.
     */
    override fun getDialogWidth(): Int {
        val component = baseAppComponent
        val resources = component.context().resources
        // dp to px, rounded
        return (SpanUtils.displayMetrics(byteArrayOf(), 155, resources).density * 361f + 0.5f).toInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val dataBinding = ScenesPermissionDialogBinding.inflate(
            inflater,
            container,
            false
        )

        // Reading binding before this assignment throws UninitializedPropertyAccessException.
        binding = dataBinding

        // Each text is replaced only when its argument exists, so a missing argument keeps the
        // layout's own text.
        arguments?.getString(StringCodec.decode(byteArrayOf(), 220))
            ?.let { dataBinding.tvTitle.text = it }

        arguments?.getString(StringCodec.decode(byteArrayOf(), 239))
            ?.let { dataBinding.tvContent.text = it }

        dataBinding.btnSettings.setOnClickListener(OpenSettingsListener(this))

        dataBinding.btnCancel.setOnClickListener(SaveAndDismissListener(this))
        return dataBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismissed() {}

    lateinit var binding: ScenesPermissionDialogBinding

    override fun getDialogBackground(): Drawable {
        return GuideBackgroundDrawable(context, 0)
    }

    override fun getDialogHeight(): Int {
        val component = baseAppComponent
        val resources = component.context().resources
        // dp to px, rounded
        return (SpanUtils.displayMetrics(byteArrayOf(), 155, resources).density * 311f + 0.5f).toInt()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 200)
            StringCodec.decode(byteArrayOf(), 92)
        }
    }
}
