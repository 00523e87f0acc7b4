package com.mc.cpyr.lib_common.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment

/**
 * Base of lib_common's dialogs: keeps the content's [binding], runs [initData] once the content is made,
 * and takes the window's width and background from [dialogWidth] and [backgroundDrawable].
 */
abstract class BaseDialog<T : ViewDataBinding> : BaseBindingDialogFragment() {

    lateinit var binding: T

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onSetupComplete() = initData()

    abstract fun initData()

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun backgroundDrawable(): Drawable? = null

    override fun getDialogWidth(): Int = dialogWidth()

    override fun getDialogBackground(): Drawable = backgroundDrawable() ?: super.getDialogBackground()
}
