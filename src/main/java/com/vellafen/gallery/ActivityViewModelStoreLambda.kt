/*
 * Gives a fragment its host activity's ViewModelStore as a zero-argument function, so view models
 * are shared at activity scope.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Package:          com.vellafen.gallery
 */
class ActivityViewModelStoreLambda(@JvmField val activityFragment : Fragment) :
        Lambda<ViewModelStore>(0), () -> ViewModelStore {

    /**
     * Throws IllegalStateException when the fragment has no activity.
     */
    override fun invoke(): ViewModelStore {
        return activityFragment.requireActivity().viewModelStore
    }

}
