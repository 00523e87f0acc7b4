/*
 * mDataBinding, binding and initView all return the same binding, which exists only from
 * onCreateView on; reading any of them earlier throws, because the property is lateinit.
 */
package com.mc.cpyr.module_phrase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page that inflates its layout [layoutId] through data binding: [loadData] once its views are made,
 * [doFirstLoadData] on its first resume.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    lateinit var mDataBinding: B

    abstract val layoutId: Int

    /**
     * Kept only in memory, not in the saved state, so a fragment instance recreated by the system
     * runs doFirstLoadData again, while a view rebuilt within the same instance does not.
     */
    private var firstResumed = false

    val binding: B
        get() = mDataBinding

    fun initView(): B = mDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!firstResumed) {
            firstResumed = true
            doFirstLoadData()
        }
    }

    abstract fun doFirstLoadData()

    abstract fun loadData()
}
