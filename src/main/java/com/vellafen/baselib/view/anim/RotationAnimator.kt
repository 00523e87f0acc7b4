package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Turns the target view round and round, from [from] to [to] degrees each [duration] ms, until its lifecycle is destroyed. */
class RotationAnimator(lifecycle: Lifecycle, target: View, duration: Long, from: Float, to: Float) : LifecycleEventObserver {

    val animator: ObjectAnimator = ObjectAnimator.ofFloat(target, View.ROTATION, from, to).apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    init {
        lifecycle.addObserver(this)
    }

    fun start() = animator.start()

    fun stop() = animator.cancel()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop()
            source.lifecycle.removeObserver(this)
        }
    }
}
