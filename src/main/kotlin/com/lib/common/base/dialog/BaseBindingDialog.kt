package com.lib.common.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment

/**
 * The photo pages' binding dialog: the content's binding from [onCreateBinding] ([getBindingVariable] and
 * [getViewModelVariable] name the layout's variables, -1 for none), [onInitData] once the view is made, and the
 * result code that [showForResult] hands on set with [setResultCode].
 */
abstract class BaseBindingDialog : BaseBindingDialogFragment() {

    abstract fun getBindingVariable(): Int

    abstract fun getViewModelVariable(): Int

    abstract fun onInitData()

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitData()
    }

    fun setResultCode(code: Int) = setResult(code)
}
