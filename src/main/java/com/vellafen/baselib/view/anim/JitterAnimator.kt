package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes the target view briefly, then rests, over and over: draws the eye to it. */
class JitterAnimator(lifecycle: Lifecycle, target: View) : BaseAnimator(lifecycle, target) {

    override fun createAnimator(target: View): Animator =
        ObjectAnimator.ofFloat(target, View.ROTATION, 0f, -10f, 10f, -10f, 10f, 0f, 0f, 0f, 0f, 0f).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
        }

    override fun stop() {
        super.stop()
        target.rotation = 0f
    }
}
