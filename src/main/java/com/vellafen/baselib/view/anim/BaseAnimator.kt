package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A repeating view animation that runs from [start] until [stop] or until its lifecycle is destroyed. */
abstract class BaseAnimator(lifecycle: Lifecycle, @JvmField val target: View) : LifecycleEventObserver {

    private var animator: Animator? = null

    init {
        lifecycle.addObserver(this)
    }

    protected abstract fun createAnimator(target: View): Animator

    fun start() {
        if (animator == null) {
            animator = createAnimator(target).also { it.start() }
        }
    }

    open fun stop() {
        animator?.cancel()
        animator = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop()
            source.lifecycle.removeObserver(this)
        }
    }
}
