/*
 * Builds the leave-or-stay dialog from two strings passed through newInstance and reports the
 * choice through the base's result. newInstance stores the texts in the fragment arguments.
 * createBinding reads them back under the same keys when the view is made, then wires the two
 * buttons.
 */
package com.app.photo.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import com.app.photo.core.databinding.BackTipsDialogBinding

/**
 * Asks whether to leave a page that is still working: continue gives [Activity.RESULT_OK] (-1), quit (or closing
 * the dialog) gives the base's cancel code.
 */
class BackTipsDialog : BaseBindingDialogFragment() {

    lateinit var binding: BackTipsDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = BackTipsDialogBinding.inflate(inflater, container, false)
        // With no arguments both texts become null and the views show nothing.
        binding.tvSubTitle.text = arguments?.getString(KEY_SUB_TITLE)
        binding.tvTitle.text = arguments?.getString(KEY_TITLE)
        binding.tvContinue.setOnClickListener {
            // The result is set before dismissing, so it is already in place when the dialog
            // closes.
            setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        binding.tvQuit.setOnClickListener { dismissAllowingStateLoss() }
        return binding
    }

    companion object {
        private const val KEY_SUB_TITLE = "sub_title"
        private const val KEY_TITLE = "title"

        fun newInstance(subTitle: String, title: String): BackTipsDialog =
            BackTipsDialog().apply { arguments = bundleOf(KEY_SUB_TITLE to subTitle, KEY_TITLE to title) }
    }
}
