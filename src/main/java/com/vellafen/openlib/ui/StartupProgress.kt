package com.vellafen.openlib.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Splash progress of a startup screen, 0 to [SimpleStartupActivity.MAX_PROGRESS]. When a
 * [SimpleStartupActivity] observes it, that activity also finishes the startup once it reaches the maximum.
 */
class StartupProgress : MutableLiveData<Float>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in Float>) {
        super.observe(owner, observer)
        if (owner is SimpleStartupActivity) {
            super.observe(owner, owner.progressWatcher)
        }
    }
}
