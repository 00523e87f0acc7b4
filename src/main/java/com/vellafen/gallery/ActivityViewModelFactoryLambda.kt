/*
 * Gives a fragment its host activity's ViewModel factory as a zero-argument function, so view
 * models can be created at activity scope.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Package:          com.vellafen.gallery
 */
class ActivityViewModelFactoryLambda(@JvmField val activityFragment: Fragment):
        Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activityFragment.requireActivity().defaultViewModelProviderFactory
    }

}
