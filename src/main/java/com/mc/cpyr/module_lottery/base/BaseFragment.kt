package com.mc.cpyr.module_lottery.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel

/**
 * A page of the view model [VM] whose view is the binding [B] it inflates: [initBinding] and [initObserver] once the
 * views are there; the first resume, the view model's messages and the rest come from the app's page base.
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding> : app.ui.base4.BaseFragment() {

    lateinit var binding: B

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    open fun initBinding() {}

    open fun initObserver() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
        initObserver()
    }
}
