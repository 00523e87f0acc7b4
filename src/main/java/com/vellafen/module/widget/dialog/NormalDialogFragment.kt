package com.vellafen.module.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.R

/** A confirm dialog: a title, a message, a confirm and a cancel button; each button runs its action and closes. */
class NormalDialogFragment : DialogFragment() {

    class DialogBean(
        val title: CharSequence,
        val content: CharSequence,
        val confirmText: CharSequence,
        val cancelText: CharSequence,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    private var bean: DialogBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val current = bean ?: run {
            // recreated by the system without its actions: nothing to confirm
            dismissAllowingStateLoss()
            return null
        }
        val view = inflater.inflate(R.layout.dialog_normal, container, false)
        view.findViewById<TextView>(R.id.normal_dialog_title)!!.text = current.title
        view.findViewById<TextView>(R.id.normal_dialog_content)!!.text = current.content
        view.findViewById<TextView>(R.id.normal_dialog_confirm)!!.apply {
            text = current.confirmText
            setOnClickListener {
                current.onConfirm()
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<TextView>(R.id.normal_dialog_cancel)!!.apply {
            text = current.cancelText
            setOnClickListener {
                current.onCancel()
                dismissAllowingStateLoss()
            }
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: DialogBean): NormalDialogFragment = NormalDialogFragment().apply { this.bean = bean }
    }
}
