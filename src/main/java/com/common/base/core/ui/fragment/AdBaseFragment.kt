package com.common.base.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Base of the model picture page, the page base under the names it uses: [inflateBinding] makes the page's
 * binding, [initData] fills it once the view is made, [releaseResources] runs when the view goes.
 */
abstract class AdBaseFragment : app.base.core.android.ui.page.AdBaseFragment<ViewDataBinding>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initData()

    abstract fun releaseResources()

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDataLoaded() {}

    final override fun onDataCleared() = releaseResources()
}
