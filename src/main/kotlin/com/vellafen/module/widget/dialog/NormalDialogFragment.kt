package com.vellafen.module.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cleanup.R

/**
 * A confirm dialog: a title, a message and two buttons; the first runs [DialogBean.onConfirm], the second
 * [DialogBean.onCancel], and either closes the dialog.
 */
class NormalDialogFragment : DialogFragment() {

    class DialogBean(
        val title: String,
        val content: CharSequence,
        val confirmText: String,
        val cancelText: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    var bean: DialogBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val data = bean
        if (data == null) {
            // Recreated without its bean (after a process restart): nothing to ask.
            dismissAllowingStateLoss()
            return null
        }
        val view = inflater.inflate(R.layout.widget_dialog_normal, container, false)
        view.findViewById<TextView>(R.id.dialog_title)!!.text = data.title
        view.findViewById<TextView>(R.id.dialog_content)!!.text = data.content
        view.findViewById<TextView>(R.id.dialog_confirm)!!.apply {
            text = data.confirmText
            setOnClickListener {
                dismiss()
                data.onConfirm()
            }
        }
        view.findViewById<TextView>(R.id.dialog_cancel)!!.apply {
            text = data.cancelText
            setOnClickListener {
                dismiss()
                data.onCancel()
            }
        }
        return view
    }

    companion object {
        fun newInstance(bean: DialogBean): NormalDialogFragment {
            return NormalDialogFragment().also { it.bean = bean }
        }
    }
}
