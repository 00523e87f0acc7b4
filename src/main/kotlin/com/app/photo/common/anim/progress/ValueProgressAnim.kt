package com.app.photo.common.anim.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Runs a progress value from one number to another over a time and publishes each step as a [ProgressEvent]
 * (the value as text), then a completed event; [onData] gets the events' LiveData before the run starts. The run
 * stops when [owner] is destroyed.
 */
class ValueProgressAnim(private val owner: LifecycleOwner, private val onData: (LiveData<ProgressEvent>) -> Unit) {
    private val events = MutableLiveData<ProgressEvent>()

    fun start(progressBar: ProgressBar, durationMs: Long, from: Float, to: Float): ValueAnimator {
        onData(events)
        progressBar.max = 100
        val animator = ValueAnimator.ofFloat(from, to).setDuration(durationMs)
        animator.addUpdateListener { events.value = ProgressEvent.Progress((it.animatedValue as Float).toString()) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                events.value = ProgressEvent.Completed
            }
        })
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator.removeAllListeners()
                animator.cancel()
            }
        })
        animator.start()
        return animator
    }
}

/** A step of [ValueProgressAnim]: the progress so far ([data], as text), or the end. */
sealed class ProgressEvent(val data: String?) {
    class Progress(value: String) : ProgressEvent(value)

    object Completed : ProgressEvent(null)

    fun isProgress(): Boolean = this is Progress

    fun isCompleted(): Boolean = this === Completed
}
