/*
 * Shows a tip dialog that cannot be cancelled, with a title and message taken from the fragment
 * arguments and two buttons that each report a result code and close it. createBinding inflates
 * the layout into the binding field first. onActivityCreated then blocks cancel and outside touch,
 * reads the arguments, fills both text views and wires the buttons.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.camera.facecapture.databinding.ChangeBackgroundTipsBinding
import app.debug.AppLogger

class ChangeBackgroundTipsDialog :
    BaseBindingDialogFragment() {

    companion object

    /**
     * Assigned in createBinding, which must run before onActivityCreated touches the views.
     */
    private lateinit var binding: ChangeBackgroundTipsBinding
    private var title:String = ""
    private var message:String =""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding =
            ChangeBackgroundTipsBinding.inflate(inflater, container, false)
        return binding!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both cancel paths are off, and BackPressKeyListener consumes the back key, so only the
        // two buttons can close the dialog.
        if (dialog != null) {
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setOnKeyListener(BackPressKeyListener())
        }

        // Missing keys fall back to the empty string, and missing arguments leave the defaults, so
        // both text views show blank text.
        if (arguments != null) {
            title = arguments!!.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 253), "")!!
            message = arguments!!.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 169), "")!!
        }

        binding.title.text = title
        binding.message.text = message
        binding.btnPositive.setOnClickListener {
            AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 237))
            // dismissAllowingStateLoss still closes the dialog after the host's state has been
            // saved.
            setResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }

        binding.btnNegative.setOnClickListener {
            AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 29))
            // The negative button reports BUTTON_NEUTRAL, so a caller has to check for that code
            // to detect it.
            setResult(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDialogShown() {

    }
}
