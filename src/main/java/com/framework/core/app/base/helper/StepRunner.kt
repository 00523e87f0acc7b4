package com.framework.core.app.base.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs suspending steps one after another; a step that answers false stops the run. With a lifecycle owner,
 * [onPause] and [onResume] follow its pauses and resumes while the run lasts.
 */
class StepRunner(private val owner: LifecycleOwner?) {

    interface Step {
        suspend fun run(): Boolean
    }

    var onPause: Runnable? = null
    var onResume: Runnable? = null
    var onComplete: Runnable? = null
    var onExit: Runnable? = null

    private val steps = ArrayList<Step>()

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onPause?.run()
            Lifecycle.Event.ON_RESUME -> onResume?.run()
            else -> {}
        }
    }

    fun addStep(step: Step) {
        steps.add(step)
    }

    /** Runs the steps in order; true when every step answered true. */
    suspend fun execute(): Boolean {
        owner?.lifecycle?.addObserver(observer)
        try {
            for (step in steps) {
                if (!step.run()) {
                    onExit?.run()
                    return false
                }
            }
            onComplete?.run()
            return true
        } finally {
            owner?.lifecycle?.removeObserver(observer)
        }
    }
}
