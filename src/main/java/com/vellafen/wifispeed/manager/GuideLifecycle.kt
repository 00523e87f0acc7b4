package com.vellafen.wifispeed.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Follows the page that shows the app's guide: whether it is in front now. */
class GuideLifecycle private constructor() : LifecycleEventObserver {

    @Volatile
    var isResumed = false
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        isResumed = source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    companion object {
        val instance: GuideLifecycle by lazy { GuideLifecycle() }
    }
}
