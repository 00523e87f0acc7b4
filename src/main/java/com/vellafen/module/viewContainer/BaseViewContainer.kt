/*
 * Base for a container holding one inserted view, built by the subclass in createView and kept as
 * rootView.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

/**
 **********************************************
 * Class desc : 动态插入单个View的容器
 **********************************************
 */
abstract class BaseViewContainer<T>(val context: Context) {

    lateinit var rootView: View

    /**
     * Runs during base construction, before subclass property initializers, so createView must not
     * rely on them.
     */
    init {
        attachRootView(createView(context))
    }

    abstract fun createView(context: Context): View

    open fun attachRootView(view: View){
        rootView = view
    }

    open fun bindData(context: Context, data: T) {}
}
