/*
 * Error dialog that blocks cancel, outside touches and back presses, and offers two buttons. Each
 * button sets its own result code before dismissing: close sets -1 and retry sets -3.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.camera.main.ui.databinding.ChangeBgErrorBinding

class ChangeBgErrorDialog : BaseBindingDialogFragment() {

    lateinit var binding: ChangeBgErrorBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            ChangeBgErrorBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // 设置返回按钮监听器
        dialog?.setOnKeyListener(BackKeyListenerAlt())
        // These result codes are the only thing that tells the close and retry buttons apart, so
        // they must stay distinct.
        binding.btnClose.setOnClickListener {
            setResult(-1)
            dismissAllowingStateLoss()
        }
        binding.btnRetry.setOnClickListener {
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }


    override fun onDismissed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
