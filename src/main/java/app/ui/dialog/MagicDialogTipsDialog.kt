/*
 * Shows a non-cancelable tips dialog whose title and message come through its arguments bundle.
 * newInstance stores both strings in that bundle, and onActivityCreated, which runs after
 * createBinding has set the binding, reads them back into the views. Each of the two buttons
 * passes its own negative code to setResult and then dismisses.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.main.core.ui.databinding.MagicDialogTipsBinding

class MagicDialogTipsDialog : BaseBindingDialogFragment() {

    /**
     * Set in createBinding; onActivityCreated reads it, so binding creation must come first or the
     * lateinit access throws.
     */
    private lateinit var binding: MagicDialogTipsBinding
    private var title = ""
    private var message = ""

    companion object Factory{
        // Decoded once when the class loads; the results are not used.
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 126)
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 106)
        }

        fun newInstance(title: String, message: String): MagicDialogTipsDialog {
            val args = Bundle().apply {
                putString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 233), title)
                putString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 66), message)
            }
            return MagicDialogTipsDialog().apply {
                arguments = args
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onSetupComplete() {

    }

    /**
     * With no arguments bundle, the title and message keep their initial values; getString also
     * returns its second argument when a key is missing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyDismissListener())

        val bundle = arguments
        if (bundle != null) {
            title = bundle.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 180),"")
            message = bundle.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 14),"")
        }
        binding.titleView.text = title
        binding.messageView.text = message

        binding.closeButton.setOnClickListener {
            // The close button reports -1 and the other button reports -3, so whatever reads the
            // result can tell them apart.
            setResult(-1)
            dismissAllowingStateLoss()
        }
        binding.CountdownBinding.setOnClickListener {
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
